// Stands for com.jakewharton.rxbinding3.InitialValueObservable (shrunk b.e.a.a): n() = getInitialValue(), o(observer) = subscribeListener(observer).
package b.e.a;

import com.jakewharton.rxbinding3.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class a<T> extends InitialValueObservable<T> {
    public abstract T n();

    public abstract void o(m.a.n_2<? super T> observer);

    @Override
    protected T getInitialValue() { return n(); }

    @Override
    protected void subscribeListener(final Observer<? super T> observer) {
        o(new m.a.n_2<T>() {
            @Override public void onSubscribe(Disposable d) { observer.onSubscribe(d); }
            @Override public void onNext(T t) { observer.onNext(t); }
            @Override public void onError(Throwable e) { observer.onError(e); }
            @Override public void onComplete() { observer.onComplete(); }
        });
    }
}
