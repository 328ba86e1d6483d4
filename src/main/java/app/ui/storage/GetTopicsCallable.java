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
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "timelines");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            // The list is sized to the row count up front.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int i = cursor.getInt(columnIndexOrThrow);
                String string = cursor.getString(columnIndexOrThrow2);
                // Each row's timelines string is parsed on its own, so one malformed row makes the
                // whole call throw.
                List<Timeline> parseTimelines = this.topicDao.timelineConverter.parseTimelines(cursor.getString(columnIndexOrThrow3));
                arrayList.add(new Topic(i, string, parseTimelines, cursor.getLong(columnIndexOrThrow4)));
            }
            return arrayList;
        } finally {
            // The cursor is closed even when parsing throws.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // This runs only when the callable is garbage-collected, not after call().
        this.query.release();
    }
}
