// Stands for com.android.billingclient.api.SkuDetailsResponseListener under the shrunk package b.b.a.a: the served callback hands the result on as b.b.a.a.BillingResult.
package b.b.a.a;

import java.util.List;

import com.android.billingclient.api.SkuDetails;

public interface SkuDetailsResponseListener extends com.android.billingclient.api.SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list);

    @Override
    default void onSkuDetailsResponse(com.android.billingclient.api.BillingResult billingResult, List<SkuDetails> list) {
        onSkuDetailsResponse(new BillingResult(billingResult), list);
    }
}
