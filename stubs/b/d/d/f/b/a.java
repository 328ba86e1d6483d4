// Plain stand-in for firebase-analytics-ktx's cache (shrunk b.d.d.f.b.a): a = the analytics instance, b = its lock.
package b.d.d.f.b;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();
}
