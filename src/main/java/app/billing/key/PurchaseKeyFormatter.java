/*
 * Builds a key string by joining a purchase's original JSON and its signature with a pipe.
 */
package app.billing.key;

import com.android.billingclient.api.Purchase;

import o.p.c.Intrinsics;

public final class PurchaseKeyFormatter {

    public final String toKey(Purchase purchase) {
        Intrinsics.e(purchase, "purchase");
        return purchase.getOriginalJson() + "|" + purchase.getSignature();
    }
}
