// Stands for androidx.room.EntityDeletionOrUpdateAdapter under the shrunk package k.v, with its shrunk members: b = createQuery, d = bind.
package k.v;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> extends androidx.room.EntityDeletionOrUpdateAdapter<T> {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(k.x.a.f.f statement, Object value);

    @Override
    protected String createQuery() { return b(); }

    @Override
    protected void bind(SupportSQLiteStatement statement, T value) { d(new k.x.a.f.f(statement), value); }
}
