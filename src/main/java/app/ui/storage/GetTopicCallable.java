package app.ui.storage;

import android.database.Cursor;

import com.altavio.remocle.commons.db.model.Topic;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Runs a Room query and maps the first row, if there is one, to a Topic; an empty result gives
 * null. Columns are looked up by name. The timelines column holds JSON text, which the DAO's
 * TimelineConverter turns into a list. The cursor is always closed, and the query is released on
 * finalization.
 */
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
            // Each lookup throws IllegalArgumentException when the result has no column with that
            // name, before any row is read.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int timelinesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timelines");
            int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            Topic topic = null;
            if (cursor.moveToFirst()) {
                // Only the first row is mapped and any others are ignored. A JsonSyntaxException
                // from parseTimelines ends the call after the cursor is closed.
                topic = new Topic(cursor.getInt(idColumn), cursor.getString(titleColumn), this.topicDao.timelineConverter.parseTimelines(cursor.getString(timelinesColumn)), cursor.getLong(createdAtColumn));
            }
            return topic;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.query.release();
    }
}
