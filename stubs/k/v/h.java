// Stands for androidx.room.RoomDatabase (shrunk k.v.h), base of the app's Database and PresetDatabase; a = its Builder, handing on to Room's.
package k.v;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public abstract class h extends RoomDatabase {
    public static final class a {
        private final RoomDatabase.Builder<? extends RoomDatabase> builder;
        /** The asset the database is first copied from (createFromAsset), or null. */
        public String m;
        /** Whether a missing migration is an error; false = fallbackToDestructiveMigration. */
        public boolean i = true;
        /** Whether a downgrade may drop the data. */
        public boolean j;

        public a(RoomDatabase.Builder<? extends RoomDatabase> builder) {
            this.builder = builder;
        }

        /** addMigrations. */
        public a a(Migration... migrations) {
            builder.addMigrations(migrations);
            return this;
        }

        /** build. */
        public h b() {
            if (m != null) {
                builder.createFromAsset(m);
            }
            if (!i) {
                builder.fallbackToDestructiveMigration();
            } else if (j) {
                builder.fallbackToDestructiveMigrationOnDowngrade();
            }
            return (h) builder.build();
        }
    }
}
