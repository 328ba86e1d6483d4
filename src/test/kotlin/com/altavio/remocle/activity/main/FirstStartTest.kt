/*
 * Checks that the first launch of MainActivity seeds one Stock Markets topic shaped by the
 * device's time zone, and that a second launch adds nothing. RxJava's io scheduler is redirected
 * to a single-thread executor that the test owns. The seeding write and the test's reads therefore
 * run on one thread, in the order they are submitted. restore undoes the scheduler hook, the
 * default zone and the executor.
 */
package com.altavio.remocle.activity.main

import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.inject.AppComponent
import app.ui.storage.GetTopicsCallable
import app.ui.storage.TopicDaoImpl
import com.altavio.remocle.RemocleApp
import com.altavio.remocle.commons.db.model.Topic
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class FirstStartTest {
    private val io = Executors.newSingleThreadExecutor()
    private val zone = TimeZone.getDefault()

    @After
    fun restore() {
        RxJavaPlugins.reset()
        TimeZone.setDefault(zone)
        io.shutdown()
    }

    /** Starts MainActivity, lets the io work finish, and reads every topic with MainViewModel's query. */
    private fun startAndReadTopics(): List<Topic> {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = ApplicationProvider.getApplicationContext<RemocleApp>()
        // The DAO comes from the app's own injected database, so the reads see what the launch
        // wrote.
        val dao = AppComponent.provideDatabase(app.generatedComponent() as AppComponent).topicDao() as TopicDaoImpl
        @Suppress("UNCHECKED_CAST")
        return io.submit<Any> { GetTopicsCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM topic", 0)).call() }.get() as List<Topic>
    }

    @Test
    fun firstStartSeedsStockMarketsOnce() {
        // With Tokyo as the default zone, Tokyo is expected as the first timeline.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(io) }

        val topic = startAndReadTopics().single()
        assertEquals("Stock Markets", topic.title)
        assertEquals(listOf("Tokyo", "New York City", "London"), topic.timelines.map { it.timeZone.city })
        // Times are seconds after midnight: 9 × 3600 = 32400 is 09:00 and 15 × 3600 = 54000 is
        // 15:00.
        assertEquals(listOf(9 * 3600, 15 * 3600), topic.timelines[0].schedule!!.let { listOf(it.startTime, it.endTime) })
        assertEquals(3, topic.timelines.count { it.schedule != null })

        // After a second launch the table still holds exactly that one topic.
        assertEquals(listOf(topic), startAndReadTopics())
    }
}
