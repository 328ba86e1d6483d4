// Plain stand-in for Google Mobile Ads' listener runnable (shrunk b.d.b.b.e.a.rm2): tells the listener that initialisation is done.
package b.d.b.b.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class rm2 implements Runnable {
    private final pm2 manager;
    private final OnInitializationCompleteListener listener;

    public rm2(pm2 manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(new um2(manager));
    }
}
