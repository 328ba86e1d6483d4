// Stands for io.reactivex.Observable (shrunk m.a.l_2): k = subscribe(onNext, onError, onComplete, onSubscribe), f = combineLatest.
package m.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public abstract class l_2<T> extends Observable<T> {
    /** The shrunk type over any real source. */
    public static <T> l_2<T> of(final ObservableSource<T> source) {
        return new l_2<T>() {
            @Override protected void subscribeActual(Observer<? super T> observer) { source.subscribe(observer); }
        };
    }

    public final m.a.q.c k(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Consumer<? super Disposable> onSubscribe) {
        final Disposable disposable = subscribe(onNext, onError, onComplete, onSubscribe);
        return new m.a.q.c() {
            @Override public void dispose() { disposable.dispose(); }
            @Override public boolean isDisposed() { return disposable.isDisposed(); }
        };
    }

    /** combineLatest(combiner, bufferSize, sources...). */
    @SafeVarargs
    public static <T, R> l_2<R> f(Function<? super Object[], ? extends R> combiner, int bufferSize, ObservableSource<? extends T>... sources) {
        return of(Observable.combineLatest(sources, combiner, bufferSize));
    }
}
