/*
 * Application that initialises Kotpref, runs the base setup and then forces the shared night-mode
 * value to 2, calling d() on each still-referenced g whenever the value changes.
 */
package com.altavio.remocle;

import app.inject.BaseApplication;
import app.rating.prefs.MailSettings;

import java.lang.ref.WeakReference;

import k.b.c.g;

public class RemocleApp extends BaseApplication {
    public static final RemocleApp INSTANCE = null;
    /**
     * Mask 12 sets both 4 and 8, so text and errorToastMessage are null.
     */
    public static final MailSettings feedbackMail = new MailSettings("admin@mail.example", "Remocle User Feedback", null, null, 12);

    @Override
    public void onCreate() {
        // Runs before super.onCreate so Kotpref has a context before the base setup or any later
        // code reads preferences.
        com.chibatching.kotpref.Kotpref.INSTANCE.init(this);
        super.onCreate();
        int previousMode = g.e_2;
        // Switch the default mode to 2 and re-apply it to every live delegate
        if (g.e_2 != 2) {
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(g.e_2 = 2);
            // References whose target was collected return null and are skipped.
            synchronized (g.g_2) {
                for (WeakReference<g> reference : g.f_2) {
                    g delegate = reference.get();
                    if (delegate != null) {
                        delegate.d();
                    }
                }
            }
        }
    }
}
