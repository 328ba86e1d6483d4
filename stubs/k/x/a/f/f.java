// Stands for androidx.sqlite.db.framework.FrameworkSQLiteStatement (shrunk k.x.a.f.f) as the bind code reaches it: e = the statement it binds to.
package k.x.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f {
    public final SupportSQLiteStatement e;

    public f(SupportSQLiteStatement statement) {
        this.e = statement;
    }
}
