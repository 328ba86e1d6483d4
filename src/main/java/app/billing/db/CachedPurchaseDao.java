package app.billing.db;

/**
 * Declares no members; callers cast to CachedPurchaseDaoImpl.
 */
public interface CachedPurchaseDao {
}
