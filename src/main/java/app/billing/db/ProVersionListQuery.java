/*
 * Runs a prepared SELECT on pro_version and turns each row into a ProVersion that carries only its
 * id. RxRoom calls it each time the Flowable needs a fresh list.
 */
package app.billing.db;

import android.database.Cursor;

import com.altavio.remocle.billing.db.model.ProVersion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class ProVersionListQuery implements Callable<List<ProVersion>> {
    public final RoomSQLiteQuery query;
    public final ProVersionDaoImpl dao;

    public ProVersionListQuery(ProVersionDaoImpl proVersionDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = proVersionDaoImpl;
        this.query = roomSQLiteQuery;
    }

    /**
     * call() never releases the query; release() runs only when this object is finalized.
     */
    @Override
    public void finalize() {
        this.query.release();
    }

    @Override
    public List<ProVersion> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Throws if the result has no id column, before any row is read.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Sized to the row count; an empty table yields an empty list, never null.
            List<ProVersion> proVersions = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ProVersion proVersion = new ProVersion();
                proVersion.setId(cursor.getInt(id));
                proVersions.add(proVersion);
            }
            return proVersions;
        } finally {
            // The cursor is closed on both return and exception, while the query stays open for
            // the next call.
            cursor.close();
        }
    }
}
