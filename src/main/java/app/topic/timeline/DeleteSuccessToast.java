/*
 * Rx action that shows a short toast confirming a topic was deleted, using the application context
 * rather than a screen's.
 */
package app.topic.timeline;

import android.widget.Toast;

import com.altavio.remocle.R;

import splitties.init.AppCtxKt;
import splitties.toast.ToastKt;

import io.reactivex.functions.Action;

public final class DeleteSuccessToast implements Action {

    @Override
    public final void run() {
        ToastKt.createToast(AppCtxKt.getAppCtx(), R.string.deleteTopicSuccess, Toast.LENGTH_SHORT).show();
    }

    public static final DeleteSuccessToast INSTANCE = new DeleteSuccessToast();
}
