// Play Billing stand-in: the buy-intent call that replaces skus (shrunk b.b.a.a.g0), answered by the stand-in store.
package b.b.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class g0 implements Callable<Bundle> {
    private final d client;
    private final SkuDetails skuDetails;

    public g0(d client, f params, SkuDetails skuDetails) {
        this.client = client;
        this.skuDetails = skuDetails;
    }

    @Override
    public Bundle call() { return client.buyIntent(skuDetails.a()); }
}
