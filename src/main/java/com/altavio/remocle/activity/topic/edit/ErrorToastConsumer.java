package com.altavio.remocle.activity.topic.edit;

import io.reactivex.functions.Consumer;

import splitties.init.AppCtxKt;
import splitties.toast.ToastKt;

public final class ErrorToastConsumer<T> implements Consumer<Throwable> {
    public static final ErrorToastConsumer INSTANCE = new ErrorToastConsumer();

    @Override
    public void accept(Throwable error) {
        // getLocalizedMessage may return null, so a fixed text stands in.
        String localizedMessage = error.getLocalizedMessage();
        String errorMessage = localizedMessage == null ? "Unknown error" : localizedMessage;
        ToastKt.createToast(AppCtxKt.getAppCtx(), errorMessage, 0)
                .show();
    }
}
