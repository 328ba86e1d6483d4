/*
 * Holds one sku, whether it can be bought, and its optional listing details and raw JSON.
 */
package com.altavio.remocle.billing.db.model

import androidx.annotation.Keep

@Keep
data class AugmentedSkuDetail(
    val canPurchase: Boolean,
    val sku: String,
    val type: String?,
    val price: String?,
    val title: String?,
    val description: String?,
    val originalJson: String?
)
