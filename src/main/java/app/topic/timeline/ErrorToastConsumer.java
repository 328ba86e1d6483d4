/*
 * Shows any received error as a short toast, prefixed with "Error: ".
 */
package app.topic.timeline;

import android.widget.Toast;

import splitties.init.AppCtxKt;
import splitties.toast.ToastKt;

import io.reactivex.functions.Consumer;

public final class ErrorToastConsumer<T> implements Consumer<Throwable> {

    @Override
    public void accept(Throwable it) {
        // A throwable with no message yields the text "Error: null".
        String msg = "Error: " + it.getLocalizedMessage();
        ToastKt.createToast(AppCtxKt.getAppCtx(), msg, Toast.LENGTH_SHORT).show();
    }

    public ErrorToastConsumer() {
    }

    public static final ErrorToastConsumer INSTANCE = new ErrorToastConsumer();
}
