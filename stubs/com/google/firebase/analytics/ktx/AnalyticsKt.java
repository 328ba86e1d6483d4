// Plain stand-in for firebase-analytics-ktx's cache (AnalyticsKt, not served): ANALYTICS = the analytics instance, LOCK = its lock.
package com.google.firebase.analytics.ktx;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsKt {
    public static volatile FirebaseAnalytics ANALYTICS;
    public static final Object LOCK = new Object();
}
