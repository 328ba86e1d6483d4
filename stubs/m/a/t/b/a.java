// Stands for io.reactivex.internal.functions.Functions (shrunk m.a.t.b.a): the default callbacks of subscribe and the two-source array combiner.
package m.a.t.b;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

public final class a {
    private a() {}

    /** ON_ERROR_MISSING: hands the error to RxJavaPlugins.onError. */
    public static final Consumer<Throwable> d = error -> RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException(error));
    /** EMPTY_ACTION. */
    public static final Action b_5 = () -> { };
    /** emptyConsumer(). */
    public static final Consumer<Object> c = value -> { };

    /** Array2Func: applies a BiFunction to a two-element array. */
    public static final class a_2<T1, T2, R> implements Function<Object[], R> {
        private final BiFunction<? super T1, ? super T2, ? extends R> f;

        public a_2(BiFunction<? super T1, ? super T2, ? extends R> f) { this.f = f; }

        @SuppressWarnings("unchecked")
        @Override
        public R apply(Object[] values) throws Exception { return f.apply((T1) values[0], (T2) values[1]); }
    }
}
