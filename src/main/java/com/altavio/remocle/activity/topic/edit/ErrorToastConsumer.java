/*
 * Shows an error as a short toast through the application context, so it needs no view or
 * activity. The shared INSTANCE serves as an onError handler.
 */
package com.altavio.remocle.activity.topic.edit;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

import splitties.init.AppCtxKt;
import splitties.toast.ToastKt;

public final class ErrorToastConsumer<T> implements Consumer<Throwable> {
    public static final ErrorToastConsumer INSTANCE = new ErrorToastConsumer();

    @Override
    public void accept(Throwable error) {
        String localizedMessage = error.getLocalizedMessage();
        String errorMessage = localizedMessage == null ? "Unknown error" : localizedMessage;
        ToastKt.createToast(AppCtxKt.getAppCtx(), errorMessage, Toast.LENGTH_SHORT)
                .show();
    }
}
