// Plain stand-in for Google Mobile Ads' adapter registry (shrunk b.d.b.b.e.a.bb): nothing to register.
package b.d.b.b.e.a;

import android.content.Context;

public final class bb {
    public static bb b;

    public void a(Context context, String unused) {}
}
