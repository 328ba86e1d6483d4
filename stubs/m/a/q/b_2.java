// Stands for io.reactivex.disposables.CompositeDisposable (shrunk m.a.q.b_2; the real class is final): hands on to the real bag e.
package m.a.q;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

public final class b_2 implements Disposable, DisposableContainer {
    /** The real bag. */
    public final CompositeDisposable e;

    public b_2() { this(new CompositeDisposable()); }
    /** Over a given real bag. */
    public b_2(CompositeDisposable bag) { e = bag; }

    /** add. */
    public boolean c(Disposable disposable) { return e.add(disposable); }
    /** clear. */
    public void d() { e.clear(); }

    @Override public boolean add(Disposable disposable) { return e.add(disposable); }
    @Override public boolean remove(Disposable disposable) { return e.remove(disposable); }
    @Override public boolean delete(Disposable disposable) { return e.delete(disposable); }
    @Override public void dispose() { e.dispose(); }
    @Override public boolean isDisposed() { return e.isDisposed(); }
}
