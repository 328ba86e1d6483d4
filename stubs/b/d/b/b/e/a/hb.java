// Plain stand-in for Google Mobile Ads' adapter creator (shrunk b.d.b.b.e.a.hb).
package b.d.b.b.e.a;

public final class hb {}
