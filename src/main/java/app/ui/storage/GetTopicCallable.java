package app.ui.storage;

import android.database.Cursor;

import com.altavio.remocle.commons.db.model.Topic;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class GetTopicCallable implements Callable {
    public final TopicDaoImpl topicDao;
    public final RoomSQLiteQuery query;

    public GetTopicCallable(TopicDaoImpl topicDao, RoomSQLiteQuery query) {
        this.topicDao = topicDao;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(this.topicDao.database, this.query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "timelines");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            Topic topic = null;
            // Only the first row is read. With no rows, the result is null.
            if (cursor.moveToFirst()) {
                // The timelines column goes through the same converter as the list query.
                topic = new Topic(cursor.getInt(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), this.topicDao.timelineConverter.parseTimelines(cursor.getString(columnIndexOrThrow3)), cursor.getLong(columnIndexOrThrow4));
            }
            return topic;
        } finally {
            // The cursor is closed even if parsing throws.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // This runs at garbage collection, not when call() returns.
        this.query.release();
    }
}
