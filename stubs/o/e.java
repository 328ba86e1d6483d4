// Stands for kotlin.Pair (shrunk o.e): e = first, f = second.
package o;

public final class e<A, B> {
    public final A e;
    public final B f;

    public e(A first, B second) {
        this.e = first;
        this.f = second;
    }
}
