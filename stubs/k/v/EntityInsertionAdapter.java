// Stands for androidx.room.EntityInsertionAdapter under the shrunk package k.v, with its shrunk members: b = createQuery, d = bind, e = insert.
package k.v;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(k.x.a.f.f statement, Object value);

    @Override
    protected String createQuery() { return b(); }

    @Override
    protected void bind(SupportSQLiteStatement statement, T value) { d(new k.x.a.f.f(statement), value); }

    public final void e(T value) { insert(value); }
}
