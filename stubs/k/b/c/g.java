// Stands for androidx.appcompat.app.AppCompatDelegate (shrunk k.b.c.g): e_2 = the default night mode as last set here; the real setDefaultNightMode re-applies it to the live delegates itself, so f_2 holds none.
package k.b.c;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public final class g {
    public static int e_2 = AppCompatDelegate.getDefaultNightMode();
    public static final List<WeakReference<g>> f_2 = Collections.emptyList();
    public static final Object g_2 = new Object();

    /** applyDayNight. */
    public boolean d() {
        return false;
    }
}
