package app.main

import app.billing.db.ProVersionDaoImpl
import app.billing.db.SkuDetailDaoImpl
import com.altavio.remocle.billing.db.model.AugmentedSkuDetail
import com.altavio.remocle.billing.db.model.Entitlement
import com.altavio.remocle.billing.db.model.ProVersion
import com.altavio.remocle.commons.db.model.Topic
import com.android.billingclient.api.SkuDetails
import java.time.ZoneId

/** The topic's reference zone: that of its first timeline (Java: BillingDaoKt.zoneIdOf). */
@JvmName("zoneIdOf")
fun Topic.zoneId(): ZoneId = ZoneId.of(timelines.first().timeZone.timeZoneName)

/**
 * Stores one product's details and keeps whether it can still be bought (Java:
 * BillingDaoKt.insertSkuDetails). New products can be bought.
 */
fun insertSkuDetails(dao: SkuDetailDaoImpl, details: SkuDetails) {
    val canPurchase = dao.findBySku(details.sku)?.canPurchase ?: true
    dao.insert(AugmentedSkuDetail(canPurchase, details.sku, details.type, details.price, details.title,
        details.description, details.originalJson))
}

/** Sets whether a product can be bought; an unknown product gets a row of its own. */
fun updateCanPurchase(dao: SkuDetailDaoImpl, sku: String, canPurchase: Boolean) {
    if (dao.findBySku(sku) == null) {
        dao.insert(AugmentedSkuDetail(canPurchase, sku, null, null, null, null, null))
        return
    }
    val statement = dao.updatePurchaseStatement.acquire()
    try {
        statement.bindLong(1, if (canPurchase) 1L else 0L)
        statement.bindString(2, sku)
        statement.executeUpdateDelete()
    } finally {
        dao.updatePurchaseStatement.release(statement)
    }
}

/** Stores the entitlements that live in pro_version. */
fun insertEntitlements(dao: ProVersionDaoImpl, entitlements: Array<Entitlement>) {
    entitlements.filterIsInstance<ProVersion>().forEach { dao.insertionAdapter.insert(it) }
}
