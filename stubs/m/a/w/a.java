// Stands for RxKotlin's pairing BiFunction { t1, t2 -> t1 to t2 } (shrunk m.a.w.a), giving the shrunk Pair o.e.
package m.a.w;

import io.reactivex.functions.BiFunction;

public final class a<T1, T2> implements BiFunction<T1, T2, o.e<T1, T2>> {
    public static final a a = new a();

    @Override
    public o.e<T1, T2> apply(T1 t1, T2 t2) { return new o.e<>(t1, t2); }
}
