/*
 * Checks the paid tier against the activity's billing view model. A pro_version row removes the ad
 * banner and switches the upgrade dialog's text. A buy from that dialog reaches client d yet adds
 * no pro row, even after a purchase whose signature does not verify is put in its store. The
 * rating prompt depends on the stored launch count and first-launch age.
 */
package com.altavio.remocle.billing

import android.content.DialogInterface
import android.os.Looper
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.rating.prefs.RatePrefs
import com.android.billingclient.api.Purchase
import com.altavio.remocle.R
import com.altavio.remocle.activity.main.MainActivity
import com.altavio.remocle.activity.main.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ProTest : StartedApp() {
    /**
     * ViewModelProvider on the activity returns the activity's stored instance, creating it on
     * first use, so each access reads the same billing state.
     */
    private val billing get() = ViewModelProvider(activity).get(BillingViewModel::class.java)

    private fun proRows() = onIo { billing.state.proVersions.blockingFirst() }

    @Test
    fun proRowRemovesTheBannerAndUpgradeSaysAlreadyUpgraded() {
        val ads = view<LinearLayout>(R.id.adContainerView)
        idleUntil { ads.childCount == 1 }
        assertEquals(activity.getString(R.string.upgradeMessage), message(upgradeDialog()))

        addPro()
        idleUntil { ads.childCount == 0 }
        assertEquals(activity.getString(R.string.alreadyUpgraded), message(upgradeDialog()))
    }

    @Test
    fun purchaseFromTheUpgradeDialogReachesTheStandInAndStaysFree() {
        // The stand-in's product reaches the table that the purchase path reads.
        idleUntil { onIo { billing.state.skuDetails.blockingFirst() }.any { it.sku == "pro" } }
        // t is set only inside d.d(...), on the first call run through it, so a non-null executor
        // shows the purchase path went through the client.
        val client = billing.repository.playStoreBillingClient as b.b.a.a.d

        upgradeDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull("the store was asked for the buy intent", client.t)
        // d answers every buy with user cancelled (code 1), so no pro row appears.
        assertTrue(proRows().isEmpty())

        // A purchase put into the store is checked against the app's key: a forged one grants nothing.
        b.b.a.a.d.addPurchase(Purchase("""{"productId":"pro","purchaseToken":"t","purchaseState":0}""", "c2ln"))
        try {
            billing.repository.queryPurchases()
            Thread.sleep(500)
            assertTrue(proRows().isEmpty())
        } finally {
            // purchases is a static list shared by every test in this JVM; clearing it in finally
            // keeps this purchase out of later tests.
            b.b.a.a.d.purchases.clear()
        }
    }

    private fun launch(launchTimes: Int, daysAgo: Long): Boolean {
        RatePrefs.getPreferences(activity).edit().clear().putInt("launch_times", launchTimes)
            .putLong("timestamp", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo) - 60_000).commit()
        val started = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The rating dialog is found by its fragment tag, so a non-null result means the prompt
        // was shown.
        return started.supportFragmentManager.findFragmentByTag("awesome_app_rating") != null
    }

    @Test
    fun ratingPromptAtTheFifthLaunchAfterThreeDays() {
        // A count of 4 with 3 days prompts; a count of 3, or only 2 days, does not.
        assertEquals(false, launch(3, 3))
        assertEquals(true, launch(4, 3))
        assertEquals(false, launch(4, 2))
    }
}
