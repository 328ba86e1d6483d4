/*
 * Checks the Room database file "app" under a plain Application, built as the app builds it, with
 * the 1 to 2 migration and main-thread queries allowed. Each test deletes the file first and
 * closes the instance after. The tests cover a topic round trip through MainViewModel's LiveData,
 * an empty timelines text, the upgrade of a hand-made version-1 file, and the pro_version
 * Flowable.
 */
package com.altavio.remocle.commons.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.db.Migrations
import app.ui.storage.GetTopicsCallable
import app.ui.storage.TopicDaoImpl
import com.altavio.remocle.activity.main.MainViewModel
import com.altavio.remocle.billing.db.model.ProVersion
import com.altavio.remocle.commons.db.model.Topic
import com.altavio.remocle.model.CityCountryTimeZone
import com.altavio.remocle.model.Schedule
import com.altavio.remocle.model.Timeline
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var db: Database

    /** Opens the app database as AppComponent builds it (here with queries allowed on the test thread). */
    private fun open(): Database =
        Room.databaseBuilder(context, Database::class.java, "app").addMigrations(Migrations.MIGRATION_1_2).allowMainThreadQueries().build()
            .also { db = it }

    @Before
    fun clean() {
        // Deleting the file before each test gives every test an empty database, or the hand-made
        // version-1 file, to start from.
        context.deleteDatabase("app")
    }

    @After
    fun close() {
        // A test that fails before open() leaves db unset; the check keeps close from throwing and
        // hiding that failure.
        if (::db.isInitialized) db.close()
    }

    @Test
    fun savedTopicIsListedWithItsTimelines() {
        val timelines = listOf(
            Timeline(CityCountryTimeZone("Seoul", "South Korea", "Asia/Seoul"), Schedule(true, 9 * 3600, 18 * 3600, "#0091EA", "💰", 31)),
            Timeline(CityCountryTimeZone("New York City", "United States", "America/New_York"))
        )
        val id = open().topicDao().insert(Topic(0, "Work", timelines, 1234L))

        val topics = MainViewModel(db, CompositeDisposable()).topicsSource.topics
        // Room's LiveData loads only while it has an active observer; the empty observer provides
        // one.
        topics.observeForever { }
        // Up to 200 drains with 10 ms sleeps; once a value arrives, the remaining rounds do
        // nothing.
        repeat(200) { if (topics.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        assertEquals(listOf(Topic(id.toInt(), "Work", timelines, 1234L)), topics.value)
    }

    @Test
    fun topicStoredWithAnEmptyTimelineTextReadsBackWithNoTimelines() {
        // The insert adapter stores a null timeline list as "".
        open().openHelper.writableDatabase.execSQL("INSERT INTO `Topic` VALUES (3, 'Empty', '', 5)")

        val topics = GetTopicsCallable(db.topicDao() as TopicDaoImpl, RoomSQLiteQuery.acquire("SELECT * FROM topic", 0)).call()

        assertEquals(listOf(Topic(3, "Empty", emptyList(), 5L)), topics)
    }

    @Test
    fun versionOneDatabaseMigratesAndOpens() {
        // The databases folder may not exist before any database is opened, so it is made first;
        // this file holds only the version-1 Topic table.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("app").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE `Topic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `timelines` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
            it.execSQL("INSERT INTO `Topic` VALUES (7, 'Old', '[]', 1)")
            // version sets the file's user_version, which Room reads to choose MIGRATION_1_2 on
            // open.
            it.version = 1
        }

        // Room opens lazily: this insert is the first access and runs the migration.
        val dao = open().topicDao() as TopicDaoImpl
        dao.insert(Topic(0, "New", emptyList(), 2L))

        val tables = db.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
        }
        assertEquals(true, tables.containsAll(listOf("Topic", "augmented_sku_detail", "pro_version", "cached_purchase")))
        assertEquals(2, db.openHelper.readableDatabase.version)
        // Old keeps id 7 and New gets the next autoincrement id, so ordering by id gives Old then
        // New.
        db.openHelper.readableDatabase.query("SELECT title FROM topic ORDER BY id").use { c ->
            assertEquals(listOf("Old", "New"), generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList())
        }
    }

    @Test
    fun proVersionRowReachesTheBillingFlowable() {
        val flow = open().proVersionDao().proVersionFlow.test()
        // awaitCount waits up to 5000 ms; the first value is the empty pro_version table.
        flow.awaitCount(1, {}, 5000)
        assertEquals(0, flow.values().last().size)

        db.proVersionDao().set(ProVersion())
        // The insert invalidates the table, so the Flowable emits a second list holding the one
        // row.
        flow.awaitCount(2, {}, 5000)

        assertEquals(1, flow.values().last().size)
        flow.dispose()
    }
}
