package app.billing.db;

/**
 * Declares no members; callers cast to ProVersionDaoImpl.
 */
public interface ProVersionDao {
}
