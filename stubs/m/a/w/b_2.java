// Stands for RxKotlin's withLatestFrom pairing BiFunction { t, u -> Pair(t, u) } (shrunk m.a.w.b_2), giving kotlin.Pair.
package m.a.w;

import io.reactivex.functions.BiFunction;

public final class b_2<T, U> implements BiFunction<T, U, kotlin.Pair<T, U>> {
    public static final b_2 a = new b_2();

    @Override
    public kotlin.Pair<T, U> apply(T t, U u) { return new kotlin.Pair<>(t, u); }
}
