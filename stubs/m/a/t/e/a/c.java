// Stands for RxJava's CompletableSubscribeOn.SubscribeOnObserver (shrunk m.a.t.e.a.c): subscribes to the source when run, on the scheduler's thread.
// Kept: the real class and its task field are package-private, so MainActivity cannot name them.
package m.a.t.e.a;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

public final class c extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {
    private final CompletableObserver downstream;
    private final CompletableSource source;
    /** The scheduled task. */
    public final SequentialDisposable task = new SequentialDisposable();

    public c(CompletableObserver downstream, CompletableSource source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void run() {
        source.subscribe(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        task.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
