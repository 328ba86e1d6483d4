/*
 * Room DAO for the Topic table. It holds the database, an insertion adapter that upserts a Topic
 * with its timelines stored as JSON text, and a deletion adapter that deletes by id. insert runs
 * the upsert in its own transaction and returns the row id. The query callables read the
 * timelineConverter field to turn the stored JSON back into lists.
 */
package app.ui.storage;

import com.google.gson.JsonIOException;

import com.altavio.remocle.commons.db.model.Topic;
import com.altavio.remocle.model.Timeline;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Objects;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public final class TopicDaoImpl implements TopicDao {
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<Topic> deletionAdapter;
    public final EntityInsertionAdapter<Topic> insertionAdapter;
    /**
     * The query callables read this same instance, so reads and writes share one converter.
     */
    public final TimelineConverter timelineConverter = new TimelineConverter();

    public TopicDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<Topic>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif binds an id of 0 as SQL NULL instead of 0. OR REPLACE overwrites an
                // existing row whose id matches, rather than failing.
                return "INSERT OR REPLACE INTO `Topic` (`id`,`title`,`timelines`,`createdAt`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Topic value) {
                String timelinesJson;
                // Placeholders are 1-based and follow the column order of the INSERT.
                statement.bindLong(1, (long) value.getId());
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                TimelineConverter timelineConverter = TopicDaoImpl.this.timelineConverter;
                List<Timeline> timelines = value.getTimelines();
                Objects.requireNonNull(timelineConverter);
                if (timelines != null) {
                    Objects.requireNonNull(TimelineConverter.gson);
                    // Serialized with the list's runtime class, for example ArrayList, so each
                    // element is written as a Timeline object in a JSON array.
                    Class<?> cls = timelines.getClass();
                    StringWriter stringWriter = new StringWriter();
                    try {
                        TimelineConverter.gson.toJson(timelines, cls, TimelineConverter.gson.newJsonWriter(stringWriter));
                        String json = stringWriter.toString();
                        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(timeline)");
                        timelinesJson = json;
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                } else {
                    // A null list is stored as an empty string, which parseTimelines reads back as
                    // an empty list, so null does not survive a round trip.
                    timelinesJson = "";
                }
                statement.bindString(3, timelinesJson);
                statement.bindLong(4, value.getCreatedAt());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Topic>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Topic` WHERE `id` = ?";
            }

            // Only the id is bound, so the other fields of the Topic passed in play no part in
            // deletion.
            @Override
            public void bind(SupportSQLiteStatement statement, Topic value) {
                statement.bindLong(1, (long) value.getId());
            }
        };
    }

    @Override
    public long insert(Topic topic) {
        // Room throws here if called inside a suspending transaction, because this blocking call
        // would run outside it.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long rowId;
        try {
            rowId = this.insertionAdapter.insertAndReturnId(topic);
            // Marked successful only after the insert returns. If bind throws, for example a
            // JsonIOException, endTransaction rolls the insert back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return rowId;
    }
}
