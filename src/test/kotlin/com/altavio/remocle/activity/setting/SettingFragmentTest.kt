/*
 * Opens the settings list from a freshly launched MainActivity and taps each of its four rows. The
 * first row offers bar colours, and the choice is stored in preferences. The second starts an
 * intent for the store page. The last two navigate to the in-app web view, and the address it
 * loaded is read back through Robolectric's shadow.
 */
package com.altavio.remocle.activity.setting

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.altavio.remocle.R
import com.altavio.remocle.RemoclePref
import com.altavio.remocle.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the app, opens Settings as the drawer does and returns the row at position. */
    private fun openSettingsRow(position: Int): View {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = Navigation.findNavController(activity, R.id.navHostFragment)
        host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Navigating and then idling commits the fragment transaction, so the settings view exists
        // before it is read.
        nav.navigate(R.id.action_mainFragment_to_settingFragment)
        idle()
        val list = host.requireView().findViewById<RecyclerView>(R.id.listView)
        // Measuring and laying the list out at a fixed 1080×1920 makes it bind view holders;
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Exactly four rows, positions 0 to 3, one per test below.
        assertEquals(4, list.adapter!!.itemCount)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun webviewUrl(): String? {
        idle()
        assertEquals(R.id.webviewFragment, nav.currentDestination?.id)
        val webview = host.requireView().findViewById<WebView>(R.id.webview)
        // The shadow records the last URL passed to the web view, so nothing is fetched.
        return shadowOf(webview).lastLoadedUrl
    }

    @Test
    fun choosingABarColourStoresIt() {
        openSettingsRow(0).findViewById<View>(R.id.barColor2).performClick()
        // The second colour button stores this hex string as the bar colour.
        assertEquals("#0091EA", RemoclePref.INSTANCE.barColor)
    }

    @Test
    fun rateAppOpensTheStorePage() {
        openSettingsRow(1).performClick()
        // Returns the most recent intent the application shadow recorded as started, or null if
        // none was.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals("market://details?id=com.altavio.remocle", intent.dataString)
    }

    @Test
    fun privacyStatementOpensTheWebView() {
        openSettingsRow(2).performClick()
        assertEquals("https://app.example/privacy-statement", webviewUrl())
    }

    @Test
    fun openSourceLicenceOpensTheWebView() {
        openSettingsRow(3).performClick()
        assertEquals("https://app.example/open-source-license", webviewUrl())
    }
}
