// Plain stand-in for Google Mobile Ads' fake initialisation status (shrunk b.d.b.b.e.a.um2).
package b.d.b.b.e.a;

public final class um2 extends com.google.android.gms.ads.initialization.InitializationStatus {
    public um2(pm2 manager) {}
}
