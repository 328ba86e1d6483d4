/*
 * Turns a failed schedule write into a short toast with the error's localized message, or a fixed
 * fallback text when the error has none. There are two shared instances, one per kind, and both
 * branches show the same toast.
 */
package com.altavio.remocle.activity.topic.schedule;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

import splitties.init.AppCtxKt;
import splitties.toast.ToastKt;

public final class ScheduleErrorToastConsumer<T> implements Consumer<Throwable> {
    // 0 for the save action, 1 for the delete action
    public final int kind;

    public ScheduleErrorToastConsumer(int kind) {
        this.kind = kind;
    }

    public static final ScheduleErrorToastConsumer saveErrorHandler = new ScheduleErrorToastConsumer(0);
    public static final ScheduleErrorToastConsumer deleteErrorHandler = new ScheduleErrorToastConsumer(1);

    @Override
    public final void accept(Throwable error) {
        // Fallback used by both branches when getLocalizedMessage returns null.
        String message = "Unknown error";
        switch (this.kind) {
            case 0: {
                String localizedMessage = error.getLocalizedMessage();
                ToastKt.createToast(AppCtxKt.getAppCtx(), localizedMessage != null ? localizedMessage : message, Toast.LENGTH_SHORT)
                        .show();
                break;
            }
            case 1: {
                String localizedMessage = error.getLocalizedMessage();
                ToastKt.createToast(AppCtxKt.getAppCtx(), localizedMessage != null ? localizedMessage : message, Toast.LENGTH_SHORT)
                        .show();
                break;
            }
            default:
                // Any kind other than 0 or 1 throws NullPointerException instead of showing a
                // toast.
                throw null;
        }
    }
}
