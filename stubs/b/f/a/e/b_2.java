// Stands for the rating library's PreferenceUtil (shrunk b.f.a.e.b_2): the project's own RatePrefs.
package b.f.a.e;

import android.content.Context;
import android.content.SharedPreferences;

import app.rating.prefs.RatePrefs;

public final class b_2 {
    private b_2() {}

    public static int a(Context context) {
        return RatePrefs.getLaunchTimes(context);
    }

    public static SharedPreferences b(Context context) {
        return RatePrefs.getPreferences(context);
    }
}
