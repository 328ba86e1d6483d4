package app.billing.db;

import com.android.billingclient.api.Purchase;

/**
 * The verified purchases; CachedPurchaseDaoImpl implements it.
 */
public interface CachedPurchaseDao {
    void insertOrUpdate(Purchase... purchases);
}
