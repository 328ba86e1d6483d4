package app.topic.timeline;

import com.altavio.remocle.R;

import app.util.SplittiesStandIn;

import io.reactivex.functions.Action;

/**
 * Stateless action that shows the deleteTopicSuccess message; one shared instance.
 */
public final class DeleteSuccessToast implements Action {

    @Override
    public final void run() {
        SplittiesStandIn.createToast(SplittiesStandIn.appCtx(), R.string.deleteTopicSuccess, 0).show();
    }

    public static final DeleteSuccessToast INSTANCE = new DeleteSuccessToast();
}
