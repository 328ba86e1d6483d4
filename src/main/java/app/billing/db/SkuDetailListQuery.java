package app.billing.db;

import android.database.Cursor;

import com.altavio.remocle.billing.db.model.AugmentedSkuDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Maps every row of the given query to an AugmentedSkuDetail. No rows give an empty list.
 */
public class SkuDetailListQuery implements Callable<List<AugmentedSkuDetail>> {
    public final RoomSQLiteQuery query;
    public final SkuDetailDaoImpl dao;

    public SkuDetailListQuery(SkuDetailDaoImpl skuDetailDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = skuDetailDaoImpl;
        this.query = roomSQLiteQuery;
    }

    /**
     * call() never releases the query, so repeated calls can reuse it. B() runs only when this
     * object is finalized.
     */
    @Override
    public void finalize() {
        this.query.release();
    }

    @Override
    public List<AugmentedSkuDetail> call() {
        Cursor query2 = DBUtil.query(
                this.dao.database,
                this.query,
                false,
                null);
        try {
            int canPurchase = CursorUtil.getColumnIndexOrThrow(query2, "canPurchase");
            int sku = CursorUtil.getColumnIndexOrThrow(query2, "sku");
            int type = CursorUtil.getColumnIndexOrThrow(query2, "type");
            int price = CursorUtil.getColumnIndexOrThrow(query2, "price");
            int title = CursorUtil.getColumnIndexOrThrow(query2, "title");
            int description = CursorUtil.getColumnIndexOrThrow(query2, "description");
            int originalJson = CursorUtil.getColumnIndexOrThrow(query2, "originalJson");

            // The list is presized to the cursor's row count.
            List<AugmentedSkuDetail> arrayList = new ArrayList<>(query2.getCount());
            while (query2.moveToNext()) {
                arrayList.add(new AugmentedSkuDetail(
                        query2.getInt(canPurchase) != 0,
                        query2.getString(sku),
                        query2.getString(type),
                        query2.getString(price),
                        query2.getString(title),
                        query2.getString(description),
                        query2.getString(originalJson)));
            }
            return arrayList;
        } finally {
            // Closes the cursor on both return and exception.
            query2.close();
        }
    }
}
