// Stands for io.reactivex.internal.operators.observable.ObservableWithLatestFrom (shrunk m.a.t.e.d.q_2): source.withLatestFrom(other, combiner).
package m.a.t.e.d;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.BiFunction;

public final class q_2<T, U, R> extends m.a.l_2<R> {
    private final ObservableSource<T> source;
    private final BiFunction<? super T, ? super U, ? extends R> combiner;
    private final ObservableSource<? extends U> other;

    public q_2(ObservableSource<T> source, BiFunction<? super T, ? super U, ? extends R> combiner, ObservableSource<? extends U> other) {
        this.source = source;
        this.combiner = combiner;
        this.other = other;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        Observable.wrap(source).withLatestFrom(other, combiner).subscribe(observer);
    }
}
