// Plain stand-in for awesome-app-rating's PreferenceUtil (not served): the project's own RatePrefs.
package com.suddenh4x.ratingdialog.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.rating.prefs.RatePrefs;

public final class PreferenceUtil {
    private PreferenceUtil() {}

    public static int getLaunchTimes(Context context) {
        return RatePrefs.getLaunchTimes(context);
    }

    public static SharedPreferences getPreferences(Context context) {
        return RatePrefs.getPreferences(context);
    }
}
