// Stands for io.reactivex.android.MainThreadDisposable (shrunk m.a.p.a): b() = onDispose(), a() = isDisposed().
package m.a.p;

import io.reactivex.android.MainThreadDisposable;

public abstract class a extends MainThreadDisposable {
    public abstract void b();

    @Override
    protected void onDispose() { b(); }

    public final boolean a() { return isDisposed(); }
}
