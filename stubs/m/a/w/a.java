// Stands for RxKotlin's pairing BiFunction { t1, t2 -> t1 to t2 } (shrunk m.a.w.a), giving kotlin.Pair.
package m.a.w;

import io.reactivex.functions.BiFunction;

public final class a<T1, T2> implements BiFunction<T1, T2, kotlin.Pair<T1, T2>> {
    public static final a a = new a();

    @Override
    public kotlin.Pair<T1, T2> apply(T1 t1, T2 t2) { return new kotlin.Pair<>(t1, t2); }
}
