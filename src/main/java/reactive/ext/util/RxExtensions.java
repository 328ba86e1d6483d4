package reactive.ext.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** Scheduling and disposal helpers shared by the view models. */
public final class RxExtensions {
    private RxExtensions() {
    }

    /** Delivers results on the main thread, where views and toasts are touched. */
    public static <T> Observable<T> performOnMain(Observable<T> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread());
    }

    /** Runs the work on the io scheduler, off the main thread. */
    public static <T> Observable<T> performOnBack(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io());
    }

    /** Delivers results on the io scheduler. */
    public static <T> Observable<T> observeOnIo(Observable<T> observable) {
        return observable.observeOn(Schedulers.io());
    }

    /** Adds the disposable to the bag, so it is disposed with it. */
    public static Disposable addTo(Disposable disposable, CompositeDisposable disposeBag) {
        disposeBag.add(disposable);
        return disposable;
    }
}
