// Play Billing stand-in: the plain buy-intent call (shrunk b.b.a.a.l_2), answered by the stand-in store.
package b.b.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class l_2 implements Callable<Bundle> {
    private final d client;
    private final SkuDetails skuDetails;

    public l_2(d client, SkuDetails skuDetails, String type) {
        this.client = client;
        this.skuDetails = skuDetails;
    }

    @Override
    public Bundle call() { return client.buyIntent(skuDetails.a()); }
}
