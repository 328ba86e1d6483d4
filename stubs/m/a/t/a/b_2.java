// Stands for RxJava's DisposableHelper (shrunk m.a.t.a.b_2): m = setOnce, k = replace, handed on to the real one.
package m.a.t.a;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    private b_2() {}

    public static boolean k(AtomicReference<Disposable> field, Disposable d) {
        return DisposableHelper.replace(field, d);
    }

    public static boolean m(AtomicReference<Disposable> field, Disposable d) {
        return DisposableHelper.setOnce(field, d);
    }
}
