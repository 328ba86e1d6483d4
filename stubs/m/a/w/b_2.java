// Stands for RxKotlin's withLatestFrom pairing BiFunction { t, u -> Pair(t, u) } (shrunk m.a.w.b_2), giving the shrunk Pair o.e.
package m.a.w;

import io.reactivex.functions.BiFunction;

public final class b_2<T, U> implements BiFunction<T, U, o.e<T, U>> {
    public static final b_2 a = new b_2();

    @Override
    public o.e<T, U> apply(T t, U u) { return new o.e<>(t, u); }
}
