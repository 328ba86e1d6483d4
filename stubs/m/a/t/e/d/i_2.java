// Stands for io.reactivex.internal.operators.observable.ObservableMap (shrunk m.a.t.e.d.i_2): source.map(mapper).
package m.a.t.e.d;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

public final class i_2<T, U> extends Observable<U> {
    private final ObservableSource<T> source;
    private final Function<? super T, ? extends U> mapper;

    public i_2(ObservableSource<T> source, Function<? super T, ? extends U> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super U> observer) {
        Observable.wrap(source).map(mapper).subscribe(observer);
    }
}
