// Plain stand-in for Splitties (not served here): its toast helper, splitties.toast.createToast (Toast.kt).
package splitties.toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastKt {
    private ToastKt() {}

    /** Toast from a string resource (Splitties createToast). */
    public static Toast createToast(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    /** Toast from a text (Splitties createToast). */
    public static Toast createToast(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
