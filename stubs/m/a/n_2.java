// Stands for io.reactivex.Observer (shrunk m.a.n_2): d = onSubscribe, c = onError, a = onNext.
package m.a;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface n_2<T> extends Observer<T> {
    default void d(Disposable disposable) { onSubscribe(disposable); }

    default void c(Throwable error) { onError(error); }

    default void a(T value) { onNext(value); }
}
