package app.ui.storage;

import b.d.e.JsonIOException;

import com.altavio.remocle.commons.db.model.Topic;
import com.altavio.remocle.model.Timeline;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Objects;

import k.v.EntityDeletionOrUpdateAdapter;
import k.v.EntityInsertionAdapter;
import k.v.RoomDatabase;
import k.x.a.f.FrameworkSQLiteStatement;

import o.p.c.Intrinsics;

public final class TopicDaoImpl implements AugmentedSkuDetailDao {
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<Topic> deletionAdapter;
    public final EntityInsertionAdapter<Topic> insertionAdapter;
    public final TimelineConverter timelineConverter = new TimelineConverter();

    public TopicDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<Topic>(roomDatabase) {
            @Override
            public String b() {
                // nullif binds an id of 0 as NULL. OR REPLACE replaces any conflicting row instead
                // of failing.
                return "INSERT OR REPLACE INTO `Topic` (`id`,`title`,`timelines`,`createdAt`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void d(FrameworkSQLiteStatement statement, Topic value) {
                String str;
                statement.e.bindLong(1, (long) value.getId());
                if (value.getTitle() == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, value.getTitle());
                }
                TimelineConverter timelineConverter = TopicDaoImpl.this.timelineConverter;
                List<Timeline> timelines = value.getTimelines();
                Objects.requireNonNull(timelineConverter);
                if (timelines != null) {
                    Objects.requireNonNull(TimelineConverter.gson);
                    // The runtime class of the list is used as the serialization type.
                    Class<?> cls = timelines.getClass();
                    StringWriter stringWriter = new StringWriter();
                    try {
                        TimelineConverter.gson.e(timelines, cls, TimelineConverter.gson.d(stringWriter));
                        String obj = stringWriter.toString();
                        Intrinsics.d(obj, "gson.toJson(timeline)");
                        str = obj;
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                } else {
                    // A null list is stored as "", which parseTimelines treats as an empty
                    // document rather than an error.
                    str = "";
                }
                // Column 3 is never bound to NULL.
                statement.e.bindString(3, str);
                statement.e.bindLong(4, value.getCreatedAt());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Topic>(roomDatabase) {
            @Override
            public String b() {
                // Deletion matches on id alone. The other fields of the topic are ignored.
                return "DELETE FROM `Topic` WHERE `id` = ?";
            }

            @Override
            public void d(FrameworkSQLiteStatement statement, Topic value) {
                statement.e.bindLong(1, (long) value.getId());
            }
        };
    }

    @Override
    public long insert(Topic topic) {
        // The order is b, c, the insert, then l. g in finally runs whether or not l was reached.
        this.database.b();
        this.database.c();
        long rowId;
        try {
            EntityInsertionAdapter<Topic> insertionAdapter = this.insertionAdapter;
            FrameworkSQLiteStatement statement = insertionAdapter.a();
            try {
                insertionAdapter.d(statement, topic);
                // executeInsert returns the new row id, or -1 if no row was inserted.
                rowId = statement.f.executeInsert();
            } catch (Throwable e) {
                // On failure the statement goes back through c(statement) before the exception
                // propagates. The cleanup below is then skipped.
                insertionAdapter.c(statement);
                throw e;
            }
            // Release the shared statement after a successful insert
            if (statement == insertionAdapter.c) {
                insertionAdapter.a_4.set(false);
            }
            // l is reached only when binding and the insert did not throw.
            this.database.l();
        } finally {
            this.database.g();
        }
        return rowId;
    }
}
