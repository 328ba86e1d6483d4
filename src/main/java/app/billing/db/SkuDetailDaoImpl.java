/*
 * Room DAO for the augmented_sku_detail table. It writes rows with an insertion adapter, reads
 * them as a stream through SkuDetailListQuery or one at a time through findBySku, and flips the
 * canPurchase flag through a helper in BillingDaoKt. Each write runs in its own transaction, which
 * is committed only when the write returns normally.
 */
package app.billing.db;

import android.database.Cursor;

import app.main.BillingDaoKt;

import com.altavio.remocle.billing.db.model.AugmentedSkuDetail;

import io.reactivex.Flowable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;

public final class SkuDetailDaoImpl implements SkuDetailDao {
    public final EntityInsertionAdapter<AugmentedSkuDetail> insertionAdapter;
    public final RoomDatabase database;
    public final SharedSQLiteStatement updatePurchaseStatement;

    public SkuDetailDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means that a row conflicting on a key or unique column is replaced
                // rather than the insert failing.
                return "INSERT OR REPLACE INTO `augmented_sku_detail` (`canPurchase`," +
                        "`sku`,`type`,`price`,`title`,`description`,`originalJson`)" +
                        " VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                AugmentedSkuDetail value = (AugmentedSkuDetail) entity;
                // canPurchase is stored as the integer 1 or 0, and the readers map any nonzero
                // value back to true.
                statement.bindLong(1, value.getCanPurchase() ? 1L : 0L);
                // Each absent text field becomes SQL NULL. Parameter indexes 2 to 7 follow the
                // column order in the INSERT list, so reordering one requires reordering the
                // other.
                if (value.getSku() == null) statement.bindNull(2);
                else {
                    statement.bindString(2, value.getSku());
                }
                if (value.getType() == null) statement.bindNull(3);
                else statement.bindString(3, value.getType());
                if (value.getPrice() == null) statement.bindNull(4);
                else statement.bindString(4, value.getPrice());
                if (value.getTitle() == null) statement.bindNull(5);
                else statement.bindString(5, value.getTitle());
                if (value.getDescription() == null) statement.bindNull(6);
                else statement.bindString(6, value.getDescription());
                if (value.getOriginalJson() == null) statement.bindNull(7);
                else statement.bindString(7, value.getOriginalJson());
            }
        };

        this.updatePurchaseStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The first parameter is the new flag and the second the sku to match; a sku with
                // no row updates nothing.
                return "UPDATE augmented_sku_detail SET canPurchase = ? WHERE sku = ?";
            }
        };
    }

    @Override
    public Flowable<List<AugmentedSkuDetail>> getAugmentedSkuDetails() {
        // Emits the whole table now and again after each write to augmented_sku_detail. The query
        // acquired here is kept by the callable and reused for every emission.
        return RxRoom.createFlowable(database, false, new String[]{"augmented_sku_detail"},
                new SkuDetailListQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM augmented_sku_detail", 0)));
    }

    /** A purchased sku can no longer be bought. */
    @Override
    public void updatePurchased(String sku, boolean purchased) {
        // Example: updatePurchased with sku pro and true becomes updateCanPurchase(pro, false), so
        // that row is marked as not purchasable.
        updateCanPurchase(sku, !purchased);
    }

    public void updateCanPurchase(String sku, boolean can) {
        this.database.beginTransaction();
        try {
            // The helper runs inside this transaction, so its changes commit together, or roll
            // back together if it throws.
            BillingDaoKt.updateCanPurchase(this, sku, can);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction() runs in finally even when the update throws; setTransactionSuccessful() is reached only on success.
            this.database.endTransaction();
        }
    }

    public void insert(AugmentedSkuDetail augmentedSkuDetail) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(augmentedSkuDetail);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public AugmentedSkuDetail findBySku(String sku) {
        // Unlike the list queries, this query is acquired on each call and released in finally,
        // right after the cursor is closed.
        RoomSQLiteQuery skuQuery = RoomSQLiteQuery.acquire("SELECT * FROM augmented_sku_detail WHERE sku = ?", 1);
        skuQuery.bindString(1, sku);
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, skuQuery, false, null);
        try {
            int canPurchase = CursorUtil.getColumnIndexOrThrow(cursor, "canPurchase");
            int skuColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
            int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int price = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int description = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int originalJson = CursorUtil.getColumnIndexOrThrow(cursor, "originalJson");
            AugmentedSkuDetail augmentedSkuDetail = null;
            // Only the first matching row is read; when nothing matches, the result stays null.
            if (cursor.moveToFirst()) {
                augmentedSkuDetail = new AugmentedSkuDetail(
                        cursor.getInt(canPurchase) != 0,
                        cursor.getString(skuColumn),
                        cursor.getString(type),
                        cursor.getString(price),
                        cursor.getString(title),
                        cursor.getString(description),
                        cursor.getString(originalJson));
            }
            return augmentedSkuDetail;
        } finally {
            cursor.close();
            skuQuery.release();
        }
    }
}
