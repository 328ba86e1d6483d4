/*
 * Room database of four tables with no generated schema code. createOpenHelper wraps a version-2
 * RoomOpenHelper delegate that creates CREATE_TABLES plus room_master_table on a fresh install.
 * The four DAO getters each build one implementation lazily and reuse it. TABLES drives dropping,
 * clearing and change tracking, so a table added to CREATE_TABLES must be listed there too, or
 * RxRoom flowables on it never re-query.
 */
package com.altavio.remocle.commons.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.billing.db.CachedPurchaseDao;
import app.billing.db.CachedPurchaseDaoImpl;
import app.billing.db.ProVersionDao;
import app.billing.db.ProVersionDaoImpl;
import app.billing.db.SkuDetailDao;
import app.billing.db.SkuDetailDaoImpl;
import app.ui.storage.TopicDao;
import app.ui.storage.TopicDaoImpl;

import java.util.HashMap;
import java.util.Set;

/** Written by hand in the shape of room-compiler's output (no annotation processor here). */
public final class Database_Impl extends Database {
    /** The version-2 tables; app.db.Migrations creates the same ones. */
    public static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `Topic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `timelines` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `augmented_sku_detail` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, PRIMARY KEY(`sku`))",
            "CREATE TABLE IF NOT EXISTS `pro_version` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `cached_purchase` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL)"
    };
    /**
     * Backtick-quoted when used, in the same order as CREATE_TABLES.
     */
    private static final String[] TABLES = {"Topic", "augmented_sku_detail", "pro_version", "cached_purchase"};
    /**
     * Passed as both the identity hash and the legacy hash and stored in room_master_table, so a
     * database this class created matches when opened again.
     */
    private static final String IDENTITY = "remocle-app-2";

    /**
     * volatile so the unlocked read in the getters sees a fully built DAO.
     */
    private volatile TopicDao topicDao;
    private volatile SkuDetailDao skuDetailDao;
    private volatile ProVersionDao proVersionDao;
    private volatile CachedPurchaseDao purchaseDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version Room compares with the file's version to decide between create and migrate.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this run on a file that already has some of the tables.
                for (String sql : CREATE_TABLES) db.execSQL(sql);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 is the fixed key Room reads the identity hash from.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY + "')");
            }
            @Override public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
            }
            @Override protected void onCreate(SupportSQLiteDatabase db) { }
            @Override public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the open database and starts the tracker, which must happen before any
                // change can be observed.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
            @Override public void onPreMigrate(SupportSQLiteDatabase db) { }
            @Override public void onPostMigrate(SupportSQLiteDatabase db) { }
            @Override protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY, IDENTITY);
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build();
        // The configuration's factory decides what kind of helper is opened.
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views, so only the four names in TABLES are tracked.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction, so either every table is emptied or none is.
            super.beginTransaction();
            for (String table : TABLES) db.execSQL("DELETE FROM `" + table + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, so the WAL content reaches the main file; VACUUM
            // only outside a transaction, since SQLite refuses it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) db.execSQL("VACUUM");
        }
    }

    @Override
    public TopicDao topicDao() {
        // The first call builds the DAO under the lock; later calls return without locking.
        if (topicDao == null) {
            synchronized (this) {
                if (topicDao == null) topicDao = new TopicDaoImpl(this);
            }
        }
        return topicDao;
    }

    @Override
    public SkuDetailDao augmentedSkuDetailDao() {
        if (skuDetailDao == null) {
            synchronized (this) {
                if (skuDetailDao == null) skuDetailDao = new SkuDetailDaoImpl(this);
            }
        }
        return skuDetailDao;
    }

    @Override
    public ProVersionDao proVersionDao() {
        if (proVersionDao == null) {
            synchronized (this) {
                if (proVersionDao == null) proVersionDao = new ProVersionDaoImpl(this);
            }
        }
        return proVersionDao;
    }

    @Override
    public CachedPurchaseDao purchaseDao() {
        if (purchaseDao == null) {
            synchronized (this) {
                if (purchaseDao == null) purchaseDao = new CachedPurchaseDaoImpl(this);
            }
        }
        return purchaseDao;
    }
}
