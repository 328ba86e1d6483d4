// Plain stand-in for Google Mobile Ads' OnInitializationCompleteListener (shrunk b.d.b.b.a.w.c).
package b.d.b.b.a.w;

public interface c {
    void a(b_2 status);
}
