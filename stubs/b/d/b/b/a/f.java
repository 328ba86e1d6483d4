// Plain stand-in for Google Mobile Ads' AdSize (shrunk b.d.b.b.a.f): width and height in dp; o = INVALID, d = anchored adaptive.
package b.d.b.b.a;

public final class f {
    public static final f o = new f(0, 0);

    public final int a;
    public final int b;
    public boolean d;

    public f(int width, int height) {
        a = width;
        b = height;
    }
}
