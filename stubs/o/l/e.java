// Stands for kotlin.collections.CollectionsKt (shrunk o.l.e): each member hands on to the real one.
package o.l;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e {
    private e() {}

    /** listOf(vararg). */
    public static <T> List<T> i(T[] elements) { return CollectionsKt.listOf(elements); }

    /** throwIndexOverflow. */
    public static void n() { throw new ArithmeticException("Index overflow has happened."); }

    /** toMutableList(Collection): a new ArrayList. */
    public static <T> List<T> r(java.util.Collection<? extends T> elements) { return CollectionsKt.toMutableList(elements); }

    /** plus(Collection, Iterable). */
    public static <T> List<T> l(java.util.Collection<? extends T> first, Iterable<? extends T> second) { return CollectionsKt.plus(first, second); }
}
