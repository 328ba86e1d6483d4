// Plain stand-in for Google Mobile Ads' settings manager (shrunk b.d.b.b.e.a.pm2): no SDK here, so initialisation reports it unavailable.
package b.d.b.b.e.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class pm2 {
    private static pm2 instance;

    public final Object b_5 = new Object();
    public final List<OnInitializationCompleteListener> a_4 = new ArrayList<>();
    public final Client c = new Client();
    public boolean d;
    public boolean e;
    public Object h;

    public static synchronized pm2 e() {
        if (instance == null) {
            instance = new pm2();
        }
        return instance;
    }

    /** The initialisation status. */
    public com.google.android.gms.ads.initialization.InitializationStatus a() {
        return new com.google.android.gms.ads.initialization.InitializationStatus();
    }

    /** Request configuration for the client. */
    public Object a(Object configuration) {
        return configuration;
    }

    /** SDK version: a stand-in, so not a released one. */
    public String b() {
        return "stand-in";
    }

    /** Loads the client: nothing to load. */
    public void d(Context context) {}

    /** The remote ads client: every call does nothing. */
    public static final class Client {
        public void q1(Object configuration) {}

        public void B4(hb adapterRegistry) {}

        public void z0() {}

        public void z6(String unused, com.google.android.gms.dynamic.ObjectWrapper callback) {}
    }
}
