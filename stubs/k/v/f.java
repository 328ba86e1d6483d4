// Stands for Room's InvalidationLiveDataContainer (shrunk k.v.f): b = the database.
package k.v;

import androidx.room.RoomDatabase;

public final class f {
    public final RoomDatabase b;

    public f(RoomDatabase database) {
        b = database;
    }
}
