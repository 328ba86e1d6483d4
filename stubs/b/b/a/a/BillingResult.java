// Stands for com.android.billingclient.api.BillingResult under the shrunk package b.b.a.a, with its shrunk fields: a = response code, b = debug message.
package b.b.a.a;

public final class BillingResult {
    public final int a;
    public final String b;

    public BillingResult(com.android.billingclient.api.BillingResult result) {
        this.a = result.getResponseCode();
        this.b = result.getDebugMessage();
    }
}
