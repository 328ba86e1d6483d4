// Stands for Hilt's ApplicationContextModule (shrunk l.a.a.c.d.a): holds the application context.
package l.a.a.c.d;

import android.content.Context;

public final class a {
    public final Context a;

    public a(Context applicationContext) {
        a = applicationContext;
    }
}
