// Plain stand-in for Google Mobile Ads' flags (shrunk b.d.b.b.e.a.d0): G2 = the remote-initialisation flag.
package b.d.b.b.e.a;

import android.content.Context;

public final class d0 {
    public static final Object G2 = new Object();

    public static void a(Context context) {}
}
