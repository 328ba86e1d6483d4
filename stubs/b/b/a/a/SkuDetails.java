// Stands for the billing 3.0.x SkuDetails with its shrunk members (a = originalJson, a() = sku, b() = type, c() = package, d() = token).
package b.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String a;
    private final JSONObject json;

    public SkuDetails(String originalJson) {
        this.a = originalJson;
        try {
            this.json = new JSONObject(originalJson);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String a() { return json.optString("productId"); }

    public String b() { return json.optString("type"); }

    public String c() { return json.optString("packageName"); }

    public String d() { return json.optString("skuDetailsToken"); }

    @Override
    public String toString() { return "SkuDetails: " + a; }
}
