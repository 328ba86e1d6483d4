// Plain stand-in for Google Mobile Ads' AdRequest (shrunk b.d.b.b.a.e) and its Builder (e.a).
package b.d.b.b.a;

public final class e {
    public e(a builder, Object unused) {}

    public static final class a {}
}
