package app.topic.timeline;

import app.util.SplittiesStandIn;

import io.reactivex.functions.Consumer;

public final class ErrorToastConsumer<T> implements Consumer<Throwable> {

    @Override
    public void accept(Throwable it) {
        // A null message is concatenated as text, so it shows "Error: null".
        String msg = "Error: " + it.getLocalizedMessage();
        SplittiesStandIn.createToast(SplittiesStandIn.appCtx(), msg, 0).show();
    }

    public ErrorToastConsumer() {
    }

    public static final ErrorToastConsumer INSTANCE = new ErrorToastConsumer();
}
