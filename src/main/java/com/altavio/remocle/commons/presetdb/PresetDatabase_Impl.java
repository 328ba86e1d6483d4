/*
 * Builds the Room plumbing for the preset city database: an open helper that creates, drops and
 * validates the single city table, an invalidation tracker watching that table, table clearing,
 * and a lazily built city DAO. createOpenHelper wraps a RoomOpenHelper delegate for schema version
 * 1 in a SupportSQLiteOpenHelper made by the configured factory. On open, the delegate hands the
 * connection to the base RoomDatabase and starts invalidation tracking, so observers of city are
 * told of writes. cityDao creates its DAO once per database instance, on first use.
 */
package com.altavio.remocle.commons.presetdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import b.a.a.k.f.CityDao;
import b.a.a.k.f.CityDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Hand-written equivalent of what room-compiler generates for PresetDatabase.
 */
public final class PresetDatabase_Impl extends PresetDatabase {
    /**
     * Written into room_master_table when the tables are created, and passed to RoomOpenHelper as
     * both the identity hash and the legacy hash; RoomOpenHelper compares the stored value with it
     * on open, so a file holding a different value fails that check.
     */
    private static final String HASH = "preset-city-1";
    /**
     * Volatile so that the double-checked lock in cityDao publishes a fully built DAO to other
     * threads.
     */
    private volatile CityDao cityDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override public void createAllTables(SupportSQLiteDatabase db) {
                // Column names, types, NOT NULL flags and the one-column primary key must match
                // the expected TableInfo built in onValidateSchema, or validation fails on open.
                db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`geoNamesId` INTEGER NOT NULL, `name` TEXT NOT NULL, `alternateNames` TEXT NOT NULL, `type` TEXT NOT NULL, `population` INTEGER NOT NULL, `countryCode` TEXT NOT NULL, `timeZoneName` TEXT NOT NULL, `countryName` TEXT NOT NULL, PRIMARY KEY(`geoNamesId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 is the fixed row Room keeps the identity hash in; INSERT OR REPLACE
                // leaves exactly one such row however often this runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
            }
            @Override public void dropAllTables(SupportSQLiteDatabase db) { db.execSQL("DROP TABLE IF EXISTS `city`"); }
            @Override protected void onCreate(SupportSQLiteDatabase db) { }
            @Override public void onOpen(SupportSQLiteDatabase db) {
                // The base class must hold the live connection before invalidation tracking is
                // started on that same connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
            @Override public void onPreMigrate(SupportSQLiteDatabase db) { }
            @Override public void onPostMigrate(SupportSQLiteDatabase db) { }
            @Override protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>();
                String[] names = {"geoNamesId", "name", "alternateNames", "type", "population", "countryCode", "timeZoneName", "countryName"};
                for (String name : names) {
                    // Only geoNamesId and population are INTEGER, and every column is NOT NULL;
                    // for example "population" becomes INTEGER, not null, primary key position 0,
                    // while geoNamesId alone gets position 1.
                    boolean integer = name.equals("geoNamesId") || name.equals("population");
                    columns.put(name, new TableInfo.Column(name, integer ? "INTEGER" : "TEXT", true, name.equals("geoNamesId") ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
                }
                TableInfo expected = new TableInfo("city", columns, new HashSet<TableInfo.ForeignKey>(), new HashSet<TableInfo.Index>());
                TableInfo existing = TableInfo.read(db, "city");
                // Passes only when the table read from the file equals the expected one column for
                // column; otherwise the message carries both descriptions.
                return new RoomOpenHelper.ValidationResult(expected.equals(existing),
                        "city(com.altavio.remocle.commons.presetdb.model.City).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, HASH, HASH);
        // The file name comes from the database builder's configuration, and the callback above
        // drives creation, opening and validation.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty, and city is the only table
        // whose writes notify observers.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "city");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `city`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint runs after the delete is committed; VACUUM cannot run inside a
            // transaction, so it is skipped while an enclosing one is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) db.execSQL("VACUUM");
        }
    }

    @Override
    public CityDao cityDao() {
        // The read outside the lock skips locking once the DAO exists; the second read under the
        // lock stops two racing callers from each building a DAO.
        if (cityDao == null) {
            synchronized (this) {
                if (cityDao == null) cityDao = new CityDaoImpl(this);
            }
        }
        return cityDao;
    }
}
