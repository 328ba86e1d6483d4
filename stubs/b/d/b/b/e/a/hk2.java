// Plain stand-in for Google Mobile Ads' flag reader (shrunk b.d.b.b.e.a.hk2): every flag is off.
package b.d.b.b.e.a;

public final class hk2 {
    public static final hk2 j = new hk2();

    public final Flags f = new Flags();

    public static final class Flags {
        public boolean a(Object flag) {
            return false;
        }
    }
}
