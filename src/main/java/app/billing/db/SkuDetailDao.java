package app.billing.db;

import com.altavio.remocle.billing.db.model.AugmentedSkuDetail;

import java.util.List;

/**
 * The product details; SkuDetailDaoImpl implements it.
 */
public interface SkuDetailDao {
    m.a.d<List<AugmentedSkuDetail>> getAugmentedSkuDetails();

    void updatePurchased(String sku, boolean purchased);
}
