/*
 * Reads every row of augmented_sku_detail into AugmentedSkuDetail objects for the Flowable built
 * in SkuDetailDaoImpl. The same prepared query is run on each call, and the cursor is closed in
 * finally whether the mapping succeeds or throws.
 */
package app.billing.db;

import android.database.Cursor;

import com.altavio.remocle.billing.db.model.AugmentedSkuDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class SkuDetailListQuery implements Callable<List<AugmentedSkuDetail>> {
    public final RoomSQLiteQuery query;
    public final SkuDetailDaoImpl dao;

    public SkuDetailListQuery(SkuDetailDaoImpl skuDetailDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = skuDetailDaoImpl;
        this.query = roomSQLiteQuery;
    }

    /**
     * call() never releases the query, so repeated calls can reuse it. release() runs only when this
     * object is finalized.
     */
    @Override
    public void finalize() {
        this.query.release();
    }

    @Override
    public List<AugmentedSkuDetail> call() {
        Cursor cursor = DBUtil.query(
                this.dao.database,
                this.query,
                false,
                null);
        try {
            // Each index lookup throws if its column is missing, so a result without one of the
            // seven columns fails before any row is built.
            int canPurchase = CursorUtil.getColumnIndexOrThrow(cursor, "canPurchase");
            int sku = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
            int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int price = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int description = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int originalJson = CursorUtil.getColumnIndexOrThrow(cursor, "originalJson");

            // Sized to the row count; an empty table returns an empty list.
            List<AugmentedSkuDetail> skuDetails = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor takes values in the order canPurchase, sku, type, price, title,
                // description, originalJson. canPurchase is true for any nonzero integer, so a
                // stored 1 reads as true and 0 as false.
                skuDetails.add(new AugmentedSkuDetail(
                        cursor.getInt(canPurchase) != 0,
                        cursor.getString(sku),
                        cursor.getString(type),
                        cursor.getString(price),
                        cursor.getString(title),
                        cursor.getString(description),
                        cursor.getString(originalJson)));
            }
            return skuDetails;
        } finally {
            cursor.close();
        }
    }
}
