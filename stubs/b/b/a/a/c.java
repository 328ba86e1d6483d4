// Stands for com.android.billingclient.api.BillingClient under its shrunk name (the Play Billing stand-in's client type).
package b.b.a.a;

public abstract class c extends com.android.billingclient.api.BillingClient {
}
