/*
 * Runs a Room query on the DAO's database and returns the first column of the first row as an
 * Integer. It returns null when there are no rows or when that value is SQL NULL. The cursor is
 * closed even if reading throws, and the query is released when the callable is finalized.
 */
package app.ui.storage;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public class GetFirstIdCallable implements Callable {
    public final TopicDaoImpl topicDao;
    public final RoomSQLiteQuery query;

    public GetFirstIdCallable(TopicDaoImpl topicDao, RoomSQLiteQuery query) {
        this.topicDao = topicDao;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(this.topicDao.database, this.query, false, null);
        try {
            Integer firstId = null;
            if (cursor.moveToFirst()) {
                // Without this check, getInt would read SQL NULL as 0 and could not be told apart
                // from a real id of 0.
                if (!cursor.isNull(0)) {
                    firstId = Integer.valueOf(cursor.getInt(0));
                }
            }
            return firstId;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.query.release();
    }
}
