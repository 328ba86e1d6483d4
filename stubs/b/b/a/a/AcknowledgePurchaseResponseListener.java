// Stands for com.android.billingclient.api.AcknowledgePurchaseResponseListener under the shrunk package b.b.a.a: the served callback hands the result on as b.b.a.a.BillingResult.
package b.b.a.a;

public interface AcknowledgePurchaseResponseListener extends com.android.billingclient.api.AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);

    @Override
    default void onAcknowledgePurchaseResponse(com.android.billingclient.api.BillingResult billingResult) {
        onAcknowledgePurchaseResponse(new BillingResult(billingResult));
    }
}
