/*
 * Drives the schedule editor of a stored topic through Robolectric and checks what its clicks
 * leave in the view model, the navigation stack, the saved row and the toast. open() must run
 * first: it inserts a topic with one Tokyo timeline, starts MainActivity, navigates to the editor,
 * and sets db, nav and topicId for the other helpers. Room work runs on offMain's worker thread.
 * idle drains the paused main looper after each step, and idleUntil polls for saves that finish
 * elsewhere.
 */
package com.altavio.remocle.activity.topic.schedule

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.inject.AppComponent
import app.main.MainToScheduleEditAction
import app.ui.storage.GetTopicCallable
import app.ui.storage.TopicDaoImpl
import com.altavio.remocle.R
import com.altavio.remocle.RemocleApp
import com.altavio.remocle.activity.main.MainActivity
import com.altavio.remocle.commons.db.Database
import com.altavio.remocle.commons.db.model.Topic
import com.altavio.remocle.model.CityCountryTimeZone
import com.altavio.remocle.model.Schedule
import com.altavio.remocle.model.Timeline
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScheduleEditFragmentTest {
    private lateinit var db: Database
    private lateinit var nav: NavController
    private var topicId = 0L

    /**
     * Monday to Friday. The asserts below fix Wednesday at 4 and Friday at 16, and the five
     * together are expected to give the days value 31.
     */
    private val weekdays = listOf(
        R.id.repeatMondayButton, R.id.repeatTuesdayButton, R.id.repeatWednesdayButton,
        R.id.repeatThursdayButton, R.id.repeatFridayButton
    )

    /** Saves a one-city topic, starts the app and opens that city's schedule as the topic page does. */
    private fun open(schedule: Schedule): ScheduleEditFragment {
        val app = ApplicationProvider.getApplicationContext<RemocleApp>()
        db = AppComponent.provideDatabase(app.generatedComponent() as AppComponent)
        val tokyo = Timeline(CityCountryTimeZone("Tokyo", "Japan", "Asia/Tokyo"), schedule)
        val topic = Topic(title = "Work", timelines = listOf(tokyo), createdAt = 1L)
        // The returned id goes into the copy handed to the editor, since topic was built without
        // one; toInt narrows the Long row id.
        topicId = offMain { db.topicDao().insert(topic) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = Navigation.findNavController(activity, R.id.navHostFragment)
        nav.navigate(MainToScheduleEditAction(topic.copy(id = topicId.toInt()), 0, "+0h"))
        // navigate commits the fragment change through the main looper, so the editor can be
        // looked up only after this drain.
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as ScheduleEditFragment
    }

    /** Room refuses the main thread. */
    private fun <T> offMain(work: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { work() }).get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleUntil(done: () -> Boolean) {
        // 300 tries with 10 ms sleeps give about 3 s before the test fails. The condition is
        // checked after each drain, so results posted back from a background save are seen.
        repeat(300) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    /** Makes every write fail, as a full disk would, or ends that (a flag pragma takes effect on the write connection that prepares it). */
    private fun writesFail(fail: Boolean) = offMain {
        // $fail renders as true or false, which SQLite takes as a boolean; while it is on, any
        // statement that changes the database fails.
        db.openHelper.writableDatabase.execSQL("PRAGMA query_only = $fail")
    }

    private fun savedSchedule(): Schedule? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM topic WHERE id = ?", 1)
        query.bindLong(1, topicId)
        // The generated callable runs on the worker thread. A missing row makes the cast to Topic
        // throw, and only the first timeline, the one open() stored, is read.
        return offMain { GetTopicCallable(db.topicDao() as TopicDaoImpl, query).call() as Topic }.timelines[0].schedule
    }

    private fun pickTime(view: View, timeViewId: Int, hour: Int, minute: Int) {
        view.findViewById<View>(timeViewId).performClick()
        idle()
        // The cast fails unless the click opened a TimePickerDialog. The positive button delivers
        // the time, so 10, 0 becomes the start of 10 * 3600 seconds expected below.
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun savesWorkingHoursDaysColourAndEmoji() {
        // Starts disabled, from 0 to 3600 seconds, with the first colour and emoji and every day;
        // each field is changed below to reach the expected schedule.
        val fragment = open(Schedule(false, 0, 3600, "#dd2c00", "🖥", Schedule.REPEAT_ALL))
        val view = fragment.requireView()

        view.findViewById<SwitchCompat>(R.id.showHideSwitch).performClick()
        pickTime(view, R.id.startTimeView, 10, 0)
        pickTime(view, R.id.endTimeView, 18, 0)
        view.findViewById<View>(R.id.repeatAllButton).performClick()
        weekdays.forEach { view.findViewById<View>(it).performClick() }
        // The second colour and emoji are expected to store #0091EA and 💼.
        view.findViewById<View>(R.id.scheduleColor2).performClick()
        view.findViewById<View>(R.id.emoji2).performClick()
        assertEquals("10:00 AM", view.findViewById<TextView>(R.id.startTimeText).text.toString())
        // Back saves and then leaves for mainFragment; the save completes asynchronously, hence
        // the polling below.
        view.findViewById<View>(R.id.backButton).performClick()

        val expected = Schedule(true, 10 * 3600, 18 * 3600, "#0091EA", "💼", 31)
        for (i in 0 until 300) {
            idle()
            if (nav.currentDestination?.id == R.id.mainFragment) break
            Thread.sleep(10)
        }
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        assertEquals(expected, savedSchedule())
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun colourIsShownAndAllDaysSetsEveryBitAndADayToggledTwiceIsOff() {
        // Days 0, so no day button starts selected; the stored colour #dd2c00 is expected to check
        // the first colour button.
        val fragment = open(Schedule(true, 0, 3600, "#dd2c00", "🖥", 0))
        val view = fragment.requireView()
        val wednesday = view.findViewById<Button>(R.id.repeatWednesdayButton)
        assertTrue(view.findViewById<RadioButton>(R.id.scheduleColor1).isChecked)

        wednesday.performClick()
        // state.minute carries the day bits: one Wednesday click adds 4, and a second removes it
        // again.
        assertEquals(4, fragment.viewModel.state.minute.value)
        wednesday.performClick()
        assertEquals(0, fragment.viewModel.state.minute.value)
        assertFalse(wednesday.isSelected)

        view.findViewById<View>(R.id.repeatAllButton).performClick()
        assertEquals(Schedule.REPEAT_ALL, fragment.viewModel.state.minute.value)
        assertTrue(view.findViewById<View>(R.id.repeatAllButton).isSelected)
        assertTrue(wednesday.isSelected)
    }

    @Test
    fun aRebuiltViewKeepsTheEditsAndItsDayButtonsWork() {
        val fragment = open(Schedule(true, 0, 3600, "#dd2c00", "🖥", 0))
        fragment.requireView().findViewById<View>(R.id.repeatWednesdayButton).performClick()
        // The view goes and comes back while the fragment and its view model stay.
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()

        // The Wednesday bit set on the old view survives in the view model. Friday on the new view
        // adds 16, giving 20, which shows its listeners reach the same state.
        assertEquals(4, fragment.viewModel.state.minute.value)
        val friday = fragment.requireView().findViewById<Button>(R.id.repeatFridayButton)
        friday.performClick()
        assertEquals(4 + 16, fragment.viewModel.state.minute.value)
        assertTrue(friday.isSelected)
    }

    @Test
    fun aSaveAfterAFailedOneIsWritten() {
        val fragment = open(Schedule(false, 0, 3600, "#dd2c00", "🖥", Schedule.REPEAT_ALL))
        val view = fragment.requireView()
        view.findViewById<SwitchCompat>(R.id.showHideSwitch).performClick()
        writesFail(true)
        view.findViewById<View>(R.id.backButton).performClick()
        // Waits for the failed save to clear the saving flag; the editor must still be the current
        // destination.
        idleUntil { fragment.viewModel.state.saving.value == false }
        assertEquals(R.id.scheduleEditFragment, nav.currentDestination?.id)

        writesFail(false)
        view.findViewById<View>(R.id.backButton).performClick()
        idleUntil { nav.currentDestination?.id == R.id.mainFragment }
        assertEquals(true, savedSchedule()!!.isEnabled)
    }
}
