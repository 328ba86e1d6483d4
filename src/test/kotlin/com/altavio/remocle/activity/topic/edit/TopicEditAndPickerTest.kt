/*
 * Covers the topic editor and the city picker it opens. The tests search for a city and choose it,
 * check the default list for an empty keyword and the dialog for an empty title, remove rows with
 * the trash button or a swipe, reorder them by dragging, and save again after a failed write. Each
 * test starts MainActivity with first launch off and opens the editor through the navigation
 * action. Saved topics are read back with the main screen's generated query on a separate thread.
 * The looper is advanced in 20 ms steps so that debounced searches and Room callbacks are
 * delivered, and the default time zone is restored after each test.
 */
package com.altavio.remocle.activity.topic.edit

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.inject.AppComponent
import app.main.MainToTopicEditAction
import app.ui.storage.GetTopicsCallable
import app.ui.storage.TopicDaoImpl
import com.altavio.remocle.R
import com.altavio.remocle.RemocleApp
import com.altavio.remocle.RemoclePref
import com.altavio.remocle.activity.main.MainActivity
import com.altavio.remocle.activity.topic.timezone.TimeZoneSelectFragment
import com.altavio.remocle.commons.db.model.Topic
import com.altavio.remocle.model.CityCountryTimeZone
import com.altavio.remocle.model.Timeline
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.TimeZone
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS-w360dp-h640dp")
class TopicEditAndPickerTest {
    private val zone = TimeZone.getDefault()
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment

    /** Runs the main looper until [done] holds (debounce, Room and the io scheduler use other threads). */
    private fun idleUntil(done: () -> Boolean) {
        // 500 rounds of 20 ms of looper time plus a 10 ms sleep each give ten seconds of looper
        // time before the assertion is thrown.
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    /**
     * idleFor moves the looper clock forward, so posts delayed by up to 20 ms also run, which
     * plain idle would leave queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * The nav host's primary navigation fragment is the current destination; the reified cast
     * throws ClassCastException when another screen is on top.
     */
    private inline fun <reified T> current(): T = host.childFragmentManager.primaryNavigationFragment as T

    private fun View.click(id: Int) { findViewById<View>(id).performClick(); idle() }

    private fun openEditor(): TopicEditFragment {
        nav.navigate(MainToTopicEditAction(null))
        idle()
        return current()
    }

    private fun rows(edit: TopicEditFragment) = edit.getTimelineListAdapter().timelines.map { it.timeZone.city }

    /** Every topic, read with MainViewModel's query. */
    private fun topics(): List<Topic> {
        val app = ApplicationProvider.getApplicationContext<RemocleApp>()
        val dao = AppComponent.provideDatabase(app.generatedComponent() as AppComponent).topicDao() as TopicDaoImpl
        // Each call uses a new executor, which is shut down in finally even when the query throws.
        val io = Executors.newSingleThreadExecutor()
        try {
            @Suppress("UNCHECKED_CAST")
            return io.submit<Any> { GetTopicsCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM topic", 0)).call() }.get() as List<Topic>
        } finally {
            io.shutdown()
        }
    }

    /** Makes every write fail, as a full disk would, or ends that (a flag pragma takes effect on the write connection that prepares it). */
    private fun writesFail(fail: Boolean) {
        val app = ApplicationProvider.getApplicationContext<RemocleApp>()
        val db = AppComponent.provideDatabase(app.generatedComponent() as AppComponent).openHelper.writableDatabase
        val io = Executors.newSingleThreadExecutor()
        io.submit(Runnable { db.execSQL("PRAGMA query_only = $fail") }).get()
        io.shutdown()
    }

    private fun select(edit: TopicEditFragment, vararg cities: String) {
        // Pushes timelines straight into the view model's selection subject, skipping the picker,
        // each with the given name, an empty country and the UTC zone.
        cities.forEach { edit.getViewModel().state.onTimelineSelected.onNext(Timeline(CityCountryTimeZone(it, "", "UTC"), null)) }
        idle()
    }

    private fun done(edit: TopicEditFragment) {
        edit.requireView().click(R.id.backButton)
        // The back button saves and returns to the main screen, so this waits for that navigation.
        idleUntil { nav.currentDestination?.id == R.id.mainFragment }
    }

    @Before
    fun start() {
        // Turned off before launch, because the tests expect the topic table to hold only what
        // they save.
        RemoclePref.INSTANCE.isFirstLaunch = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        nav = host.navController
    }

    @After
    fun restore() = TimeZone.setDefault(zone)

    @Test
    fun newTopicWithCityFromSearchIsSavedAndListed() {
        val edit = openEditor()
        edit.requireView().findViewById<EditText>(R.id.editTitleView).setText("Work")
        edit.requireView().click(R.id.emptyViewAddButton)
        val picker = current<TimeZoneSelectFragment>()
        picker.requireView().findViewById<EditText>(R.id.searchKeywordEditView).setText("tokyo")
        val list = picker.requireView().findViewById<RecyclerView>(R.id.timeZoneListView)!!
        // Waits for the adapter data and for a bound holder at position 0 as well, since the data
        // arrives before the list lays it out.
        idleUntil { picker.getCityAdapter().cities.firstOrNull()?.name == "Tokyo" && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("\uD83C\uDDEF\uD83C\uDDF5  Tokyo, Japan",
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.titleTextView).text.toString())
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()

        // Choosing a city pops back to the editor, which is looked up again rather than reused
        // from before.
        val back = current<TopicEditFragment>()
        assertEquals(listOf("Tokyo"), rows(back))
        done(back)
        val saved = topics().single()
        assertEquals("Work", saved.title)
        // The chosen city keeps the real country and zone from the city table, unlike the rows
        // that select adds.
        assertEquals(listOf(CityCountryTimeZone("Tokyo", "Japan", "Asia/Tokyo")), saved.timelines.map { it.timeZone })
    }

    @Test
    fun emptyKeywordListsTheZonesCityThenThePopularCities() {
        // Perth as the default zone, so its city is expected first in the list.
        TimeZone.setDefault(TimeZone.getTimeZone("Australia/Perth"))
        openEditor().requireView().click(R.id.emptyViewAddButton)
        val picker = current<TimeZoneSelectFragment>()
        // 40 entries: the zone's city followed by the popular cities.
        idleUntil { picker.getCityAdapter().cities.size == 40 }
        val cities = picker.getCityAdapter().cities
        assertEquals("Perth", cities[0].name)
        // Only checks that these ids appear after the first entry, not their order or position.
        assertTrue(cities.drop(1).map { it.geoNamesId }.containsAll(listOf(1835848, 1850147, 2643743, 5128581, 3871336)))

        picker.requireView().click(R.id.backButton)
        assertEquals(R.id.topicEditFragment, nav.currentDestination?.id)
        // Leaving the picker with back adds no row to the editor.
        assertEquals(emptyList<String>(), rows(current()))
    }

    @Test
    fun doneWithAnEmptyTitleShowsItsMessageAndSavesNothing() {
        val edit = openEditor()
        select(edit, "Tokyo")
        edit.requireView().click(R.id.backButton)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(edit.getString(R.string.topicTitleEmptyMessage), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(R.id.topicEditFragment, nav.currentDestination?.id)

        // The negative button leaves the editor without saving, as the empty table then shows.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil { nav.currentDestination?.id == R.id.mainFragment }
        assertEquals(emptyList<Topic>(), topics())
    }

    @Test
    fun deletingAndDraggingRowsChangesWhatIsSaved() {
        val edit = openEditor()
        edit.requireView().findViewById<EditText>(R.id.editTitleView).setText("Trip")
        select(edit, "Tokyo", "London", "Paris")
        val list = edit.requireView().findViewById<RecyclerView>(R.id.timelineListView)!!
        // Waits until the third row is bound, so that every row has a view holder.
        idleUntil { list.findViewHolderForAdapterPosition(2) != null }

        // Trashes the middle row, London, and confirms the dialog.
        list.findViewHolderForAdapterPosition(1)!!.itemView.click(R.id.trashButton)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { rows(edit) == listOf("Tokyo", "Paris") && list.findViewHolderForAdapterPosition(1) != null }

        // Drag Tokyo by its handle down past Paris.
        val tokyo = list.findViewHolderForAdapterPosition(0)!!.itemView
        val handle = tokyo.findViewById<View>(R.id.reorderHandle)
        // Coordinates are in the list's space: the row's offset plus the handle's offset plus half
        // its size gives the handle's centre.
        val x = tokyo.left + handle.left + handle.width / 2f
        var y = tokyo.top + handle.top + handle.height / 2f
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Seven moves of a fifth of a row height each carry the finger 1.4 rows down, past Paris.
        repeat(7) {
            y += tokyo.height / 5f
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * (it + 1), MotionEvent.ACTION_MOVE, x, y, 0))
            idle()
        }
        // Lifting at the last position drops the dragged row there.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y, 0))
        idle()
        assertEquals(listOf("Paris", "Tokyo"), rows(edit))

        done(edit)
        assertEquals(listOf("Paris", "Tokyo"), topics().single().timelines.map { it.timeZone.city })
    }

    @Test
    fun swipingARowAwayRemovesIt() {
        val edit = openEditor()
        select(edit, "Tokyo", "London")
        val list = edit.requireView().findViewById<RecyclerView>(R.id.timelineListView)!!
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }

        // Swipe Tokyo to the left by its title, past half the row's width.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Starts at 60% of the row width; ten steps of 1/20 width each end at 10%, half the row's
        // width to the left.
        var x = row.width * 0.6f
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        repeat(10) {
            x -= row.width / 20f
            // Moves are spaced 50 ms apart in event time.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50L * (it + 1), MotionEvent.ACTION_MOVE, x, y, 0))
            idle()
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, y, 0))
        idleUntil { rows(edit) == listOf("London") }
    }

    @Test
    fun anEarlierKeywordsQueryNoLongerReplacesTheList() {
        openEditor().requireView().click(R.id.emptyViewAddButton)
        val picker = current<TimeZoneSelectFragment>()
        val search = picker.requireView().findViewById<EditText>(R.id.searchKeywordEditView)
        search.setText("tokyo")
        idleUntil { picker.getCityAdapter().cities.firstOrNull()?.name == "Tokyo" }
        search.setText("london")
        idleUntil { picker.getCityAdapter().cities.firstOrNull()?.name == "London" }

        // A change to the city table makes every query still subscribed read again.
        val shown = mutableListOf<String?>()
        // skip(1) leaves out the first item this new subscriber receives, so shown collects only
        // what arrives after the update below.
        picker.getViewModel().state.searchResult.skip(1).subscribe { shown += it.firstOrNull()?.name }
        val cities = picker.getViewModel().database
        val io = Executors.newSingleThreadExecutor()
        // A write to one row of city inside a transaction, from another thread; even though it
        // leaves the value unchanged, it counts as a change to the city table.
        io.submit(Runnable { cities.runInTransaction(Runnable { cities.openHelper.writableDatabase.execSQL("UPDATE city SET population = population WHERE geoNamesId = 1850147") }) }).get()
        io.shutdown()
        idleUntil { shown.isNotEmpty() }
        // More rounds after the first emission give any later, stale query time to arrive before
        // the assertion.
        repeat(30) { idle(); Thread.sleep(10) }
        // Only London may appear: an older tokyo query read again would show up here as a Tokyo
        // entry.
        assertEquals(listOf("London"), shown.distinct())
    }

    @Test
    fun aSaveAfterAFailedOneIsWritten() {
        val edit = openEditor()
        edit.requireView().findViewById<EditText>(R.id.editTitleView).setText("Work")
        select(edit, "Tokyo")
        // Writes are refused before Done is tapped, so this save fails.
        writesFail(true)
        edit.requireView().click(R.id.backButton)
        // The saving flag turning false marks the end of the failed attempt.
        idleUntil { edit.getViewModel().state.saving.value == false }
        // After the failed save the editor is still on screen.
        assertEquals(R.id.topicEditFragment, nav.currentDestination?.id)

        // Writes are allowed again before the same editor is saved a second time.
        writesFail(false)
        done(edit)
        assertEquals(listOf("Work"), topics().map { it.title })
    }
}
