/*
 * Static access to the rating preferences: getLaunchTimes reads the stored launch counter through
 * getPreferences and yields 0 until a value has been written under that key.
 */
package app.rating.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class RatePrefs {

    public static final int getLaunchTimes(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return RatePrefs.getPreferences(context).getInt("launch_times", 0);
    }

    public static final SharedPreferences getPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // All rating values share one private preferences file, "awesome_app_rate".
        SharedPreferences sharedPreferences = context.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
        // Intrinsics throws if the platform returned null, so callers get either a usable instance
        // or an exception.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }
}
