// Plain stand-in for Google Mobile Ads' initialisation callback (shrunk b.d.b.b.e.a.sm2).
package b.d.b.b.e.a;

import android.content.Context;

public final class sm2 {
    public sm2(pm2 manager, Context context) {}
}
