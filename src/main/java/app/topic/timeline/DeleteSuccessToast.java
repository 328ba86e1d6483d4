package app.topic.timeline;

import com.altavio.remocle.R;

import splitties.init.AppCtxKt;
import splitties.toast.ToastKt;

import io.reactivex.functions.Action;

/**
 * Stateless action that shows the deleteTopicSuccess message; one shared instance.
 */
public final class DeleteSuccessToast implements Action {

    @Override
    public final void run() {
        ToastKt.createToast(AppCtxKt.getAppCtx(), R.string.deleteTopicSuccess, 0).show();
    }

    public static final DeleteSuccessToast INSTANCE = new DeleteSuccessToast();
}
