// Plain stand-in for Google Mobile Ads' fake initialisation status (shrunk b.d.b.b.e.a.um2).
package b.d.b.b.e.a;

public final class um2 extends b.d.b.b.a.w.b_2 {
    public um2(pm2 manager) {}
}
