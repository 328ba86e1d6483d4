// Plain stand-in for Google Mobile Ads' InitializationStatus (shrunk b.d.b.b.a.w.b_2): no adapters.
package b.d.b.b.a.w;

public class b_2 {}
