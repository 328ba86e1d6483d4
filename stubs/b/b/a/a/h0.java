// Play Billing stand-in: the buy-intent call with extra params (shrunk b.b.a.a.h0), answered by the stand-in store.
package b.b.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class h0 implements Callable<Bundle> {
    private final d client;
    private final SkuDetails skuDetails;

    public h0(d client, int apiVersion, SkuDetails skuDetails, String type, f params, Bundle extras) {
        this.client = client;
        this.skuDetails = skuDetails;
    }

    @Override
    public Bundle call() { return client.buyIntent(skuDetails.a()); }
}
