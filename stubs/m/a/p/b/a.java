// Stands for RxAndroid's AndroidSchedulers (shrunk m.a.p.b.a): a() = mainThread().
package m.a.p.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    private a() {}

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
