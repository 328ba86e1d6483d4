/*
 * Drives the main screen: the topic pager and its add page, the drawer items, the upgrade dialog
 * and the tutorial overlay. StartedApp gives each test a freshly launched MainActivity, a new
 * default EventBus, a single-thread executor for Room work and polling helpers, and MainScreenTest
 * builds on it. Writes go through onIo, and the screen is polled with idleUntil until it shows
 * them, because the database answers on other threads.
 */
package com.altavio.remocle.activity.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.inject.AppComponent
import app.topic.timeline.TimelineBarMeasuredEvent
import app.topic.timeline.TopicEmptyFragment
import com.altavio.remocle.R
import com.altavio.remocle.RemocleApp
import com.altavio.remocle.RemoclePref
import com.altavio.remocle.billing.db.model.ProVersion
import com.altavio.remocle.commons.db.Database
import com.altavio.remocle.commons.db.model.Topic
import com.google.android.material.navigation.NavigationView
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.Executors

/** Shared by the main-screen and Pro tests: the started app and its database. */
abstract class StartedApp {
    lateinit var activity: MainActivity
    private val io = Executors.newSingleThreadExecutor()

    @Before
    fun start() {
        // A new bus: fragments of earlier tests stay registered on the old default one.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() = io.shutdown()

    /**
     * Fetched from the injected component on every read, so it is the instance the app itself
     * uses.
     */
    val db: Database
        get() = AppComponent.provideDatabase(ApplicationProvider.getApplicationContext<RemocleApp>().generatedComponent() as AppComponent)

    /** Runs database work off the main thread, as Room wants. */
    fun <T> onIo(work: () -> T): T = io.submit<T> { work() }.get()

    /**
     * A topic with an empty timeline list; only its title matters to the pager checks.
     */
    fun addTopic(title: String) = onIo { db.topicDao().insert(Topic(0, title, emptyList(), 0L)) }

    fun addPro() = onIo { db.proVersionDao().set(ProVersion()) }

    /** Runs the main looper until [done] holds (the database answers on other threads). */
    fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** Taps a drawer item. */
    fun drawer(item: Int) {
        // performIdentifierAction runs the item's handler as a tap would, even while the drawer is
        // closed; idle then runs the work it posts.
        view<NavigationView>(R.id.drawerNavView).menu.performIdentifierAction(item, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps Upgrade and returns the dialog it opens once the Pro rows are read. */
    fun upgradeDialog(): AlertDialog {
        val before = ShadowDialog.getLatestDialog()
        drawer(R.id.drawerUpgrade)
        // Compares by identity with the dialog seen before the tap, so an older dialog is not
        // taken for the new one.
        idleUntil { ShadowDialog.getLatestDialog() !== before }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    fun message(dialog: AlertDialog): String = dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
}

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : StartedApp() {
    /**
     * A getter, so the pager is looked up again on each use.
     */
    private val pager get() = view<ViewPager2>(R.id.viewPager)

    /**
     * The adapter's list ends with the add page entry, whose title is empty, so a single saved
     * topic reads as listOf("Stock Markets", "").
     */
    private fun titles() = (pager.adapter as MainFragment.TopicPagerAdapter).topics.map { it.title }

    private fun addPage(): TopicEmptyFragment {
        // The last pager item is the add page.
        pager.currentItem = pager.adapter!!.itemCount - 1
        shadowOf(Looper.getMainLooper()).idle()
        // Searches two levels of child fragment managers below the activity's fragments; single()
        // fails if no add page or more than one is found.
        return activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<TopicEmptyFragment>().single()
    }

    @Test
    fun pagerShowsEachTopicThenTheAddPage() {
        // The first launch has seeded Stock Markets, so the add page follows it.
        idleUntil { titles() == listOf("Stock Markets", "") }
        addTopic("Team")
        idleUntil { titles() == listOf("Stock Markets", "Team", "") }
        // The add page entry carries id -1.
        assertEquals(-1, (pager.adapter as MainFragment.TopicPagerAdapter).topics.last().id)
        addPage()
    }

    @Test
    fun addPageOpensTheEditor() {
        // Two items means the seeded topic plus the add page.
        idleUntil { titles().size == 2 }
        val page = addPage()
        idleUntil { page.requireView().findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
        page.requireView().findViewById<View>(R.id.emptyViewAddButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.topicEditFragment, Navigation.findNavController(activity, R.id.navHostFragment).currentDestination!!.id)
    }

    @Test
    fun addPageOffersTheUpgradeAtTwoTopicsWithoutPro() {
        addTopic("Team")
        idleUntil { titles().size == 3 }
        val page = addPage().requireView()
        val upgrade = page.findViewById<LinearLayout>(R.id.upgradeView)
        // With two saved topics and no Pro row, the add page shows the upgrade view instead of the
        // empty view.
        idleUntil { upgrade.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.findViewById<View>(R.id.emptyView).visibility)

        addPro()
        // Writing a Pro row flips the add page back to the empty view without reopening it.
        idleUntil { upgrade.visibility == View.GONE }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.emptyView).visibility)
    }

    /** Lets the drawer's slide run: it moves on each drawn frame. */
    private fun settleDrawer() = repeat(40) {
        // 40 steps of 25 ms cover one second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun drawerItems() {
        val drawerLayout = view<DrawerLayout>(R.id.drawerLayout)
        view<View>(R.id.hamburgerButton).performClick()
        settleDrawer()
        assertTrue(drawerLayout.isDrawerVisible(GravityCompat.START))

        // Feedback: the toast without a mail app, the mail to the feedback address with one.
        drawer(R.id.drawerFeedback)
        // No activity resolves a mailto intent yet, so the error toast is expected.
        assertEquals(activity.getString(R.string.rating_dialog_feedback_mail_no_mail_error), ShadowToast.getTextOfLatestToast())
        settleDrawer()
        assertFalse(drawerLayout.isDrawerVisible(GravityCompat.START))
        val mail = Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"))
        // Registering a resolver for the mailto SENDTO intent makes the second tap start a mail
        // activity instead of showing the toast.
        shadowOf(activity.packageManager).addResolveInfoForIntent(mail,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Mail" } })
        drawer(R.id.drawerFeedback)
        val sent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        // Exactly one recipient is expected.
        assertEquals(RemocleApp.feedbackMail.mailAddress, sent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        // Upgrade: the offer without Pro.
        assertEquals(activity.getString(R.string.upgradeMessage), message(upgradeDialog()))

        // Settings: the settings screen.
        drawer(R.id.drawerSettings)
        assertEquals(R.id.settingFragment, Navigation.findNavController(activity, R.id.navHostFragment).currentDestination!!.id)
    }

    @Test
    fun upgradeAnswerComingAfterTheScreenIsLeftOpensNoDialog() {
        val before = ShadowDialog.getLatestDialog()
        val nav = Navigation.findNavController(activity, R.id.navHostFragment)
        // The screen is left before Upgrade is tapped, so the Pro read answers after the main
        // screen is gone.
        nav.navigate(R.id.action_mainFragment_to_settingFragment)
        view<NavigationView>(R.id.drawerNavView).menu.performIdentifierAction(R.id.drawerUpgrade, 0)
        // A fixed number of rounds instead of idleUntil, since the expected outcome is that
        // nothing happens.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        assertEquals(R.id.settingFragment, nav.currentDestination!!.id)
        // Identity with the earlier dialog shows that no new dialog was opened.
        assertTrue(ShadowDialog.getLatestDialog() === before)
    }

    @Test
    fun tutorialShowsBelowTheMeasuredBarOnceATopicWasSavedByHand() {
        val layer = view<View>(R.id.tutorialLayer)
        // The bar spans y 100 to 200, so its vertical centre is 150.
        val event = TimelineBarMeasuredEvent(Rect(0, 100, 50, 200))
        EventBus.getDefault().post(event)
        // The overlay stays hidden until a topic has been saved by hand.
        assertEquals(View.INVISIBLE, layer.visibility)

        RemoclePref.INSTANCE.setHasManuallySavedFirstTopic(true)
        EventBus.getDefault().post(event)
        assertEquals(View.VISIBLE, layer.visibility)
        val dp48 = (48 * activity.resources.displayMetrics.density).toInt()
        // The top margin is the bar's centre plus 48 dp: at density 1 that is 150 + 48 = 198.
        assertEquals(150 + dp48, (view<View>(R.id.tutorialContent).layoutParams as FrameLayout.LayoutParams).topMargin)

        layer.performClick()
        // One second of looper time lets the dismissal finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, layer.visibility)
        EventBus.getDefault().post(event)
        // Once dismissed, a later measured event does not show the overlay again.
        assertEquals(View.GONE, layer.visibility)
    }
}
