package app.billing.db;

/**
 * Declares no members; callers cast to SkuDetailDaoImpl.
 */
public interface SkuDetailDao {
}
