/*
 * Writes purchases to the cached_purchase table through Room. Inserts go through an insertion
 * adapter and deletes through one shared, reusable statement. Both fill the data column with text
 * from the same PurchaseKeyFormatter's toKey, so a delete matches rows whose stored text equals
 * that key. Each write refuses to run on the main thread and runs inside its own transaction.
 */
package app.billing.db;

import com.altavio.remocle.billing.db.model.CachedPurchase;
import com.android.billingclient.api.Purchase;

import app.billing.key.PurchaseKeyFormatter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CachedPurchaseDaoImpl implements CachedPurchaseDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CachedPurchase> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;
    public final PurchaseKeyFormatter converter = new PurchaseKeyFormatter();

    public CachedPurchaseDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL. OR ABORT makes a constraint conflict
                // throw, which leaves insertOrUpdate before setTransactionSuccessful, so the whole
                // batch is rolled back.
                return "INSERT OR ABORT INTO `cached_purchase`" +
                        " (`id`,`data`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                CachedPurchase value = (CachedPurchase) entity;
                statement.bindLong(1, value.getId());
                String key =
                        CachedPurchaseDaoImpl.this.converter.toKey(value.getData());
                // A null key is stored as SQL NULL rather than passed to bindString.
                if (key == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, key);
                }
            }
        };

        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM cached_purchase WHERE data = ?";
            }
        };
    }

    /** Stores each purchase as a new row. */
    @Override
    public void insertOrUpdate(Purchase... purchases) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // An empty array commits an empty transaction and writes nothing.
            for (Purchase purchase : purchases) {
                insertionAdapter.insert(new CachedPurchase(purchase));
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Deletes the rows of one purchase. */
    public void delete(Purchase purchase) {
        database.assertNotMainThread();
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so the next delete can reuse it.
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindString(1, converter.toKey(purchase));
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }
}
