// Stands for io.reactivex.subjects.PublishSubject (shrunk m.a.y.a; the real class is final): hands on to a real PublishSubject.
package m.a.y;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class a<T> extends Subject<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    @Override protected void subscribeActual(Observer<? super T> observer) { subject.subscribe(observer); }
    @Override public void onSubscribe(Disposable d) { subject.onSubscribe(d); }
    @Override public void onNext(T t) { subject.onNext(t); }
    @Override public void onError(Throwable e) { subject.onError(e); }
    @Override public void onComplete() { subject.onComplete(); }
    @Override public boolean hasObservers() { return subject.hasObservers(); }
    @Override public boolean hasThrowable() { return subject.hasThrowable(); }
    @Override public boolean hasComplete() { return subject.hasComplete(); }
    @Override public Throwable getThrowable() { return subject.getThrowable(); }
}
