package app.ui.storage;

import android.database.Cursor;

import com.altavio.remocle.commons.db.model.Topic;
import com.altavio.remocle.model.Timeline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Runs a Room query and maps every row to a Topic, returning a list in cursor order. Columns are
 * located by name, and the timelines JSON of each row is parsed by the DAO's TimelineConverter.
 * The cursor is closed in all cases, and the query is released when the callable is finalized.
 */
public class GetTopicsCallable implements Callable {
    public final TopicDaoImpl topicDao;
    public final RoomSQLiteQuery query;

    public GetTopicsCallable(TopicDaoImpl topicDao, RoomSQLiteQuery query) {
        this.topicDao = topicDao;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(this.topicDao.database, this.query, false, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int timelinesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timelines");
            int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            // Sized from the row count so the list does not grow during the loop.
            ArrayList topics = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once. An empty
            // result gives an empty list, never null.
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumn);
                String title = cursor.getString(titleColumn);
                // A malformed timelines value in any row throws and discards the rows already
                // read.
                List<Timeline> timelines = this.topicDao.timelineConverter.parseTimelines(cursor.getString(timelinesColumn));
                topics.add(new Topic(id, title, timelines, cursor.getLong(createdAtColumn)));
            }
            return topics;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.query.release();
    }
}
