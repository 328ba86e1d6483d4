// Stands for io.reactivex.internal.operators.observable.ObservableFromPublisher (shrunk m.a.t.e.d.h): flowable.toObservable().
package m.a.t.e.d;

import org.reactivestreams.Publisher;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class h<T> extends m.a.l_2<T> {
    private final Publisher<? extends T> source;

    public h(Publisher<? extends T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.<T>fromPublisher(source).subscribe(observer);
    }
}
