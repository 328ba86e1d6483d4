// Stand-in for the shrunk static holder k.t.z.b_2 (R8 merged library and app helpers): each member hands on to its real counterpart.
package k.t.z;

import android.content.res.Resources;
import android.database.Cursor;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class b_2 {
    private b_2() {}

    /** RxKotlin addTo: adds the disposable to the bag. */
    public static Disposable a(Disposable disposable, CompositeDisposable compositeDisposable) {
        return io.reactivex.rxkotlin.DisposableKt.addTo(disposable, compositeDisposable);
    }

    /** Room CursorUtil.getColumnIndexOrThrow. */
    public static int h(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The app's dp helper: dp to pixels with the display density. */
    public static int i(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The app's observe-on-main helper: observeOn(AndroidSchedulers.mainThread()). */
    public static <T> io.reactivex.Observable<T> o(io.reactivex.Observable<T> observable) {
        return reactive.ext.util.RxExtensions.performOnMain(observable);
    }

    /** The app's hide-keyboard helper. */
    public static void j(android.app.Activity activity) { CursorUtil.hideKeyboard(activity); }

    /** The app's show-keyboard helper. */
    public static void r(android.app.Activity activity, android.widget.EditText editText) { CursorUtil.showKeyboard(activity, editText); }

    /** Room.databaseBuilder. */
    @SuppressWarnings("unchecked")
    public static androidx.room.RoomDatabase.Builder f(android.content.Context context, Class klass, String name) {
        return androidx.room.Room.databaseBuilder(context, klass, name);
    }
}
