// Stands for RxJava's Schedulers (shrunk m.a.x.a): c = the io scheduler, whose b(run) = scheduleDirect(run).
package m.a.x;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class a {
    private a() {}

    public static final Io c = new Io();

    public static final class Io {
        public Disposable b(Runnable run) {
            return Schedulers.io().scheduleDirect(run);
        }
    }
}
