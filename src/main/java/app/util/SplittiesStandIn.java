// Stands in for Splitties (not served here): its application context (splitties.init.appCtx) and toast
// helper (splitties.toast.createToast), which R8 had merged into the static holder m.a.v.a.
package app.util;

import android.content.Context;
import android.widget.Toast;

public final class SplittiesStandIn {
    private SplittiesStandIn() {}

    /** The application context (Splitties appCtx), taken from the running process. */
    public static Context appCtx() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Toast from a string resource (Splitties createToast). */
    public static Toast createToast(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    /** Toast from a text (Splitties createToast). */
    public static Toast createToast(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
