package app.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.altavio.remocle.commons.db.Database_Impl;

/** Migrations of the app database "app". */
public final class Migrations {
    private Migrations() {}

    /** Brings a version-1 database to version 2 by creating every version-2 table it lacks. */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            for (String sql : Database_Impl.CREATE_TABLES) database.execSQL(sql);
        }
    };
}
