/*
 * Keeps Play billing state in sync with the local database. Once the connection is set up, it
 * requests SKU details for the in-app SKUs and reads the purchases already owned. Those purchases,
 * and any reported through onPurchasesUpdated, go to processPurchases. It runs on an IO coroutine,
 * keeps only PURCHASED entries whose signature verifies against the embedded RSA key, stores them,
 * unlocks "pro" and acknowledges non-consumables. playStoreBillingClient must be assigned before
 * any connect or query call.
 */
package app.billing

import android.content.Context
import android.text.TextUtils
import android.util.Base64

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.altavio.remocle.billing.db.model.AugmentedSkuDetail
import com.altavio.remocle.billing.db.model.ProVersion
import com.altavio.remocle.commons.db.Database

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import io.reactivex.Flowable
import kotlinx.coroutines.launch

import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

import timber.log.Timber

/**
 * The repository is both the state listener passed to startConnection and the purchases listener,
 * so every billing callback lands in this class.
 */
class BillingRepository(@JvmField val context: Context, @JvmField val database: Database) :
    BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * The lazy delegate builds the DAO query once and returns the same Flowable on every access.
     */
    val augmentedSkuDetails: Flowable<List<AugmentedSkuDetail>> by lazy {
        database.augmentedSkuDetailDao().getAugmentedSkuDetails()
    }

    /**
     * The rows read here are written by processPurchases when a valid "pro" purchase is seen.
     */
    val proVersion: Flowable<List<ProVersion>> by lazy {
        database.proVersionDao().getProVersionFlow()
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and every
     * query and connect method reads it.
     */
    lateinit var playStoreBillingClient: b.b.a.a.c

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Only OK starts the SKU and purchase queries; every other code is just logged and not
        // retried here.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Timber.d("onBillingSetupFinished successfully")
                // The provider yields Constants.INAPP_SKUS, so details are requested for "pro"
                // only, and the results go to SkuDetailsListener.
                queryAsync(BillingClient.SkuType.INAPP) {
                    Constants.INAPP_SKUS
                }
                // Reads purchases already owned, so earlier or off-device purchases are stored and
                // acknowledged too.
                queryPurchases()
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                Timber.d(billingResult.debugMessage)
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                Timber.d(billingResult.debugMessage)
            }
            else -> Timber.d(billingResult.debugMessage)
        }
    }

    override fun onBillingServiceDisconnected() {
        Timber.d("onBillingServiceDisconnected")
        // The reconnect is skipped when the client is already ready, as
        // connectToPlayBillingService checks isReady.
        connectToPlayBillingService()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            -1 -> {
                // Only a reconnect is started here; any purchases passed with this result are not
                // processed.
                connectToPlayBillingService()
            }
            0 -> {
                // A null list is ignored, and toSet drops duplicate entries before processing.
                if (purchases != null) {
                    processPurchases(purchases.toSet())
                }
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // The item is already owned: refresh the known purchases.
                Timber.d(billingResult.debugMessage)
                // Re-reading owned purchases sends the already-owned item through processPurchases
                // so it is stored locally.
                queryPurchases()
            }
            else -> {
                // Log the message through every planted tree
                for (tree in Timber.forest()) {
                    // Each planted tree is called directly at info level instead of going through
                    // Timber's own dispatch.
                    tree.i(billingResult.debugMessage)
                }
            }
        }
    }

    private fun queryAsync(skuType: String, skuListProvider: () -> List<String>) {
        Timber.d("querySkuDetailsAsync for $skuType")
        // The provider is invoked once and its result copied into an ArrayList for setSkusList; no
        // isReady check is made first.
        val skuList = ArrayList(skuListProvider())
        playStoreBillingClient.querySkuDetailsAsync(
            SkuDetailsParams.newBuilder()
                .setType(skuType)
                .setSkusList(skuList)
                .build(),
            SkuDetailsListener(
                this@BillingRepository
            )
        )
    }

    /**
     * Starts a connection to the billing service unless the client is already ready.
     * Returns true when a connection attempt was started.
     */
    fun connectToPlayBillingService(): Boolean {
        Timber.d("connectToPlayBillingService")
        // True means only that an attempt began; the outcome arrives later in
        // onBillingSetupFinished or onBillingServiceDisconnected.
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this@BillingRepository)
            return true
        }
        return false
    }

    /**
     * Verifies the given purchases, stores the valid ones and acknowledges the non-consumables.
     */
    private fun processPurchases(purchasesSet: Set<Purchase>): Job =
        CoroutineScope(Job() + Dispatchers.IO).launch {
            // Each call gets a fresh scope and Job, so batches from queryPurchases and
            // onPurchasesUpdated can run at the same time.
            val validPurchases = HashSet<Purchase>(purchasesSet.size)

            Timber.d("processPurchases newBatch content $purchasesSet")
            purchasesSet.forEach { purchase ->
                when (purchase.purchaseState) {
                    // A PURCHASED entry is kept only if its signature verifies; an IOException
                    // from a malformed key fails this coroutine.
                    Purchase.PurchaseState.PURCHASED -> {
                        if (isSignatureValid(purchase)) {
                            validPurchases.add(purchase)
                        }
                    }
                    // Pending purchases are only logged, and states matched by neither branch are
                    // dropped without a log.
                    Purchase.PurchaseState.PENDING -> {
                        Timber.d("Received a pending purchase of SKU: ${purchase.sku}")
                    }
                }
            }

            val consumables = ArrayList<Purchase>()
            val nonConsumables = ArrayList<Purchase>()
            // CONSUMABLE_SKUS is empty, so each valid purchase, for example "pro", goes to
            // nonConsumables.
            validPurchases.forEach { purchase ->
                if (Constants.CONSUMABLE_SKUS.contains(purchase.sku)) {
                    consumables.add(purchase)
                } else {
                    nonConsumables.add(purchase)
                }
            }

            Timber.d("processPurchases consumables content $consumables")
            Timber.d("processPurchases non-consumables content $nonConsumables")

            with(database.purchaseDao()) {
                // The spread passes each valid purchase as a vararg element; an empty batch yields
                // a call with no arguments.
                insertOrUpdate(*validPurchases.toTypedArray());
            }
            // "pro" must match Constants.INAPP_SKUS. A match writes a ProVersion row and marks the
            // SKU detail purchased, which the two Flowables above read.
            if (validPurchases.any { it.sku == "pro" }) {
                database.proVersionDao().set(ProVersion())

                database.augmentedSkuDetailDao().updatePurchased("pro", true);
            }

            // Each non-consumable in the batch is acknowledged, and the result is handled by
            // PurchaseAcknowledger.
            nonConsumables.forEach { purchase ->
                playStoreBillingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build(), PurchaseAcknowledger(purchase, this@BillingRepository))
            }
        }


    /**
     * Verifies that the purchase was signed correctly for this developer's public key.
     */
    @Throws(IOException::class)
    private fun isSignatureValid(purchase: Purchase): Boolean {
        // Base64 text of an X.509-encoded RSA public key, decoded below with X509EncodedKeySpec.
        val key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlAODyEDwu+xeMLdtD+eFmDywe5C7vcZV1fM5HCF1Nt0j6jhzZt6AqoSE/A8UIzzPby9pS9/RgC9NLogU8LRJnjF5I168VQuspy1IjaiuLNH+YyEYaxBQ0gzuj6hDlFe60R3zJtZf9z7F7qwQZRMxprySpalQps8goasw4tzWKVJuWwpeVGZVfOTXvvbsRKpkoLOunLBxLU0IHJIlDV9ZZX3oDSdkoyarbX6u0CuzRkh1p8MwA39pwTmXIFi/TN7x1IxSoylrnOPUD9x2XX61Ayaa6pnkL+iLivvIwzULwlvNn0kPKilNIRAbp+Zd8U6RYFKjV9StNqEYNDM5dPdxFwIDAQAB"
        // Missing JSON, key or signature returns false instead of throwing.
        if (TextUtils.isEmpty(purchase.originalJson) || TextUtils.isEmpty(key) || TextUtils.isEmpty(purchase.signature)
        ) {
            t.a.a.b("Purchase verification failed: missing data.")
            return false
        }

        // A missing RSA provider is rethrown unchecked, while an unusable key becomes the
        // IOException declared above.
        val publicKey = try {
            val decodedKey = Base64.decode(key, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance("RSA")
            keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val errorMessage = "Invalid key specification: $e"
            t.a.a.b(errorMessage)
            throw IOException(errorMessage)
        }

        val signatureBytes: ByteArray
        try {
            // Malformed Base64 in the signature throws IllegalArgumentException, which is turned
            // into a false result.
            signatureBytes = Base64.decode(purchase.signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            val errorMessage = "Base64 decoding failed."
            t.a.a.b(errorMessage)
            return false
        }

        try {
            // The SHA1withRSA check runs over the UTF-8 bytes of originalJson exactly as received,
            // so any changed byte fails verification.
            val signature = Signature.getInstance("SHA1withRSA")
            signature.initVerify(publicKey)
            signature.update(purchase.originalJson.toByteArray(Charsets.UTF_8))
            if (signature.verify(signatureBytes)) {
                return true
            }
            t.a.a.b("Signature verification failed...")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            t.a.a.b("Invalid key specification.")
        } catch (e: SignatureException) {
            t.a.a.b("Signature exception.")
        }

        // Reached after a failed verify or a caught key or signature exception.
        return false
    }

    /**
     * Runs on the calling thread, because the client's queryPurchases returns its result directly
     * rather than through a callback.
     */
    fun queryPurchases() {
        Timber.d("queryPurchasesAsync called")

        val purchasesSet = HashSet<Purchase>()
        val inAppResult = playStoreBillingClient.queryPurchases(BillingClient.SkuType.INAPP)

        Timber.d("queryPurchasesAsync INAPP results: ${inAppResult.purchasesList?.size}")
        // A null purchasesList adds nothing, but processPurchases still runs even when the set is
        // empty.
        inAppResult.purchasesList?.let { purchasesSet.addAll(it) }

        // The subscription check can start a reconnect, in which case subscriptions are skipped
        // for this call.
        if (isSubscriptionSupported()) {
            val subscriptionResult =
                playStoreBillingClient.queryPurchases(BillingClient.SkuType.SUBS)
            subscriptionResult.purchasesList?.let { purchasesSet.addAll(it) }
            Timber.d("queryPurchasesAsync SUBS results: ${subscriptionResult.purchasesList?.size}")
        }
        processPurchases(purchasesSet)
    }

    /**
     * Checks whether subscriptions are supported; reconnects when the service is disconnected.
     */
    private fun isSubscriptionSupported(): Boolean {
        val billingResult =
            playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        return when (billingResult.responseCode) {
            // A disconnected service triggers a reconnect and reports false rather than waiting
            // for the connection.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
                false
            }
            BillingClient.BillingResponseCode.OK -> true
            else -> {
                Timber.e("isSubscriptionSupported() error: ${billingResult.debugMessage}")
                false
            }
        }
    }

    /**
     * SKUs of the in-app products.
     */
    private object Constants {

        /**
         * Empty, so no SKU is treated as consumable and every valid purchase gets acknowledged.
         */
        val CONSUMABLE_SKUS =
            listOf<String>()

        /**
         * The "pro" string is repeated in processPurchases, so renaming it here also needs that
         * check changed.
         */
        val INAPP_SKUS = listOf("pro")

    }
}
