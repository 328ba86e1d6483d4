// Plain stand-in for Google Mobile Ads' main-thread handler holder (shrunk b.d.b.b.e.a.ok).
package b.d.b.b.e.a;

import android.os.Handler;
import android.os.Looper;

public final class ok {
    public static final Handler b_5 = new Handler(Looper.getMainLooper());
}
