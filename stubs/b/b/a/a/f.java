// Stands for com.android.billingclient.api.BillingFlowParams under its shrunk name, with its fields as built by the app.
package b.b.a.a;

import java.util.ArrayList;


public final class f {
    /** The sku names a package. */
    public boolean a;
    /** Account id. */
    public String b;
    /** Old sku. */
    public String c;
    /** Old sku purchase token. */
    public String d;
    /** Obfuscated profile id. */
    public String e;
    /** Proration mode. */
    public int f;
    public ArrayList<SkuDetails> g;
    /** VR purchase flow. */
    public boolean h;

    public f(Object unused) {
    }
}
