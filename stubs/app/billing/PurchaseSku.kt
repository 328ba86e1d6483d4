// Stands for billing 3.0.x Purchase.getSku() over the served billing 4.0.0 Purchase: the purchase's first sku.
package app.billing

import com.android.billingclient.api.Purchase

val Purchase.sku: String
    get() = skus.first()
