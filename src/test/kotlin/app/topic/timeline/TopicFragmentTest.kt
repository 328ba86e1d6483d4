/*
 * Exercises the topic timeline screen under Robolectric using a topic titled World that holds
 * Seoul and then New York. Every test starts from the same setup: the topic is written straight to
 * the database, MainActivity is launched, 15 January 2024 is picked in the date dialog, and the
 * middle of the first row's bar is touched. The tests then read row texts, the view model's
 * selected date, a preference and the database. The helpers find the TopicFragment anywhere in the
 * fragment tree and poll the main looper while database work finishes on other threads.
 */
package app.topic.timeline

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.altavio.remocle.R
import com.altavio.remocle.RemoclePref
import com.altavio.remocle.activity.main.MainActivity
import com.altavio.remocle.activity.topic.TimelineView
import com.altavio.remocle.commons.db.Database
import com.altavio.remocle.commons.db.model.Topic
import com.altavio.remocle.model.CityCountryTimeZone
import com.altavio.remocle.model.Timeline
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.ZoneId
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS-w360dp-h640dp")
class TopicFragmentTest {
    private lateinit var activity: MainActivity

    /** Runs the main looper until [done] holds (database work runs on other threads). */
    private fun idleUntil(done: () -> Boolean) {
        // Up to 500 rounds with a 10 ms sleep each give about five seconds; the sleep lets
        // background threads post their results and idle then runs them.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    /**
     * Depth first: a fragment that is not a TopicFragment is searched through its child fragments,
     * so the screen is found however deep navigation nests it; null when there is none.
     */
    private fun topicFragment(fm: FragmentManager = activity.supportFragmentManager): TopicFragment? =
        fm.fragments.firstNotNullOfOrNull { f: Fragment -> f as? TopicFragment ?: topicFragment(f.childFragmentManager) }

    private fun texts(id: Int): List<String> {
        val rows = topicFragment()!!.findCachedView(R.id.timelineContainer) as ViewGroup
        // One entry per row, in container order, taken from the TextView with the given id; Seoul
        // comes first because it is first in the saved topic.
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    private fun click(id: Int) = topicFragment()!!.findCachedView(id).performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    @Before
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Set before MainActivity is built; FirstStartTest shows that a first launch adds its own
        // Stock Markets topic.
        RemoclePref.INSTANCE.isFirstLaunch = false
        // allowMainThreadQueries lets the seed insert run on the test thread, and the instance is
        // closed right after the insert.
        val db = Room.databaseBuilder(context, Database::class.java, "app").allowMainThreadQueries().build()
        db.topicDao().insert(Topic(0, "World", listOf(
            Timeline(CityCountryTimeZone("Seoul", "South Korea", "Asia/Seoul")),
            Timeline(CityCountryTimeZone("New York", "United States", "America/New_York"))
        ), 1L))
        db.close()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A title of World shows that the topic has been read from the database and bound to the
        // screen.
        idleUntil { (topicFragment()?.view?.findViewById<TextView>(R.id.titleTextView))?.text?.toString() == "World" }
        // 12:00 in Seoul on Monday 15 January 2024, picked with the date button and a touch in the middle of a strip.
        click(R.id.currentDateButton)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months start at 0, so this is 15 January 2024.
            updateDate(2024, 0, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Row 0 is Seoul, so the touch sets the cursor on Seoul's strip.
        val bar = (topicFragment()!!.findCachedView(R.id.timelineContainer) as ViewGroup).getChildAt(0).findViewById<View>(R.id.barArea)
        val now = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent, at half the bar's width and 1 pixel from its top.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.width / 2f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rowsShowEachCitysTimeAtTheCursor() {
        assertEquals("World", (topicFragment()!!.findCachedView(R.id.titleTextView) as TextView).text.toString())
        assertEquals(listOf("Seoul, South Korea", "New York, United States"), texts(R.id.cityTextView))
        // 12:00 in Seoul (UTC+9) is 03:00 UTC, which in January is 22:00 in New York (UTC−5):
        // hence PM 10:00 and the 14-hour difference.
        assertEquals(listOf("PM 12:00", "PM 10:00"), texts(R.id.currentTimeTextView))
        // New York's 22:00 falls on Sunday 14 January, one day before Seoul's Monday, hence the
        // D-1 tag.
        assertEquals(listOf("Mon ", "Sun (D-1)"), texts(R.id.dayDiffTextView))
        assertEquals(listOf("+0HRS", "-14HRS"), texts(R.id.timeDiffTextView))
    }

    @Test
    fun aScheduleTimeEarlierInTheSameHourIsTheNextDays() {
        // 00:00 UTC is 05:30 in Kolkata, a quarter of an hour past a 05:15 start.
        val kolkata = ZoneId.of("Asia/Kolkata")
        // Trace: 00:00 UTC on 15 January is 05:30 in Kolkata (UTC+5:30), and the 05:15 start,
        // passed as 18 900 seconds after midnight, has already passed that day, so the expected
        // result is 05:15 on 16 January.
        assertEquals(ZonedDateTime.of(2024, 1, 16, 5, 15, 0, 0, kolkata),
            TimelineView(activity, null).getScheduleTime(ZonedDateTime.of(2024, 1, 15, 0, 0, 0, 0, ZoneId.of("UTC")), 5 * 3600 + 15 * 60, kolkata))
    }

    @Test
    fun nextDayButtonMovesTheDate() {
        click(R.id.nextDayButton)

        // The selected date is midnight of the following day in Seoul's zone.
        assertEquals(ZonedDateTime.of(2024, 1, 16, 0, 0, 0, 0, ZoneId.of("Asia/Seoul")),
            topicFragment()!!.topicViewModel.state.selectedDate.value)
        // Both rows move forward one day, and New York stays one day behind.
        assertEquals(listOf("Tue ", "Mon (D-1)"), texts(R.id.dayDiffTextView))
    }

    @Test
    fun twentyFourHourSwitchChangesTheTimeText() {
        click(R.id.hourFormatSwitch)

        // These are the same instants as PM 12:00 and PM 10:00, now in 24-hour form, and the
        // switch also writes the preference.
        assertEquals(listOf("12:00", "22:00"), texts(R.id.currentTimeTextView))
        assertEquals(true, RemoclePref.INSTANCE.hourFormat24hr)
    }

    @Test
    fun deleteRemovesTheTopic() {
        click(R.id.deleteButton)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Waits until no TopicFragment is left, then opens a second Room instance on the same file
        // name to count the rows directly.
        idleUntil { topicFragment() == null }
        val db = Room.databaseBuilder(activity, Database::class.java, "app").allowMainThreadQueries().build()
        // COUNT(*) always yields one row, so moving to the first row and reading column 0 is
        // enough.
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM topic").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        db.close()
    }
}
