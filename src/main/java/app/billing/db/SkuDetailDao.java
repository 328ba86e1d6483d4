/*
 * Declares a stream of all stored product details and a change to one sku's purchasable flag.
 */
package app.billing.db;

import com.altavio.remocle.billing.db.model.AugmentedSkuDetail;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The product details; SkuDetailDaoImpl implements it.
 */
public interface SkuDetailDao {
    Flowable<List<AugmentedSkuDetail>> getAugmentedSkuDetails();

    void updatePurchased(String sku, boolean purchased);
}
