// Stands for androidx.room.SharedSQLiteStatement under the shrunk package k.v, with its shrunk member b = createQuery.
package k.v;

import androidx.room.RoomDatabase;

public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
    public SharedSQLiteStatement(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected String createQuery() { return b(); }
}
