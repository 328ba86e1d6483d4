/*
 * Room DAO for the pro_version table, whose rows carry only an id. set() writes one row in a
 * transaction off the main thread. getProVersionFlow() exposes the table as an RxJava Flowable,
 * whose query ProVersionListQuery runs.
 */
package app.billing.db;

import com.altavio.remocle.billing.db.model.ProVersion;

import io.reactivex.Flowable;

import java.util.List;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

public final class ProVersionDaoImpl implements ProVersionDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ProVersion> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<ProVersion> deletionAdapter;

    public ProVersionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means that a row conflicting on a key or unique column replaces the
                // existing row instead of making the insert fail.
                return "INSERT OR REPLACE INTO `pro_version` (`id`) VALUES (?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                statement.bindLong(1, ((ProVersion) entity).getId());
            }
        };
        // Matches rows by id alone, the only field the adapter binds.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `pro_version` WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                statement.bindLong(1, ((ProVersion) entity).getId());
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Flowable<List<ProVersion>> getProVersionFlow() {
        // RxRoom runs the query again and emits a new list whenever pro_version is written; false
        // means the query is not wrapped in a transaction. Each call of this method acquires a new
        // RoomSQLiteQuery, which the callable keeps and reuses for every emission.
        return RxRoom.createFlowable(database, false, new String[]{"pro_version"},
                new ProVersionListQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM pro_version", 0)));
    }

    @Override
    public void set(ProVersion proVersion) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertionAdapter.insert(proVersion);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
