// Stands for io.reactivex.Flowable (shrunk m.a.d): a Flowable over a real source; a_4 = bufferSize().
package m.a;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import io.reactivex.Flowable;

public class d<T> extends Flowable<T> {
    public static final int a_4 = Flowable.bufferSize();

    private final Publisher<T> source;

    public d(Publisher<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }
}
