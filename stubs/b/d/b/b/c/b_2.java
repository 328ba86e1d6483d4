// Plain stand-in for Play Services' ObjectWrapper (shrunk b.d.b.b.c.b_2): wraps one object.
package b.d.b.b.c;

public final class b_2 {
    public final Object a;

    public b_2(Object wrapped) {
        a = wrapped;
    }
}
