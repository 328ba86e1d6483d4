package com.altavio.remocle.billing.db.model

import com.android.billingclient.api.Purchase

/**
 * A verified purchase (table cached_purchase), kept until it is acknowledged.
 */
class CachedPurchase(val data: Purchase) {
    var id: Int = 0
}
