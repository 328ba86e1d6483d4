// Stands for the billing 3.0.x BillingResult under its shrunk name (a = code, b = message); r() gives the served BillingResult.
package b.b.a.a;

import com.android.billingclient.api.BillingResult;

public final class g {
    public final int a;
    public final String b;

    public g(int code, String message) {
        this.a = code;
        this.b = message;
    }

    /** BillingResult.newBuilder(). */
    public static a a() { return new a(); }

    public BillingResult r() {
        return BillingResult.newBuilder().setResponseCode(a).setDebugMessage(b).build();
    }

    /** BillingResult.Builder: a = code, b = message, a() = build. */
    public static final class a {
        public int a;
        public String b = "";

        public g a() { return new g(a, b); }
    }
}
