/*
 * Handles a successful schedule write by showing the save-success toast and emitting state.deleted
 * on the ScheduleEditViewModel it holds. The kind field selects the branch, and both branches do
 * the same.
 */
package com.altavio.remocle.activity.topic.schedule;

import android.widget.Toast;

import com.altavio.remocle.R;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import splitties.init.AppCtxKt;
import splitties.toast.ToastKt;

public final class SaveSuccessConsumer<T> implements Consumer<Long> {
    // 0 for the save action, 1 for the delete action
    public final int kind;

    /**
     * Typed as Object and cast on each call, so it must be a ScheduleEditViewModel or accept
     * throws ClassCastException.
     */
    public final Object viewModel;

    public SaveSuccessConsumer(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Long id) {
        switch (this.kind) {
            case 0: {
                ToastKt.createToast(AppCtxKt.getAppCtx(), R.string.saveSuccess, Toast.LENGTH_SHORT)
                        .show();
                ((ScheduleEditViewModel) this.viewModel).state.deleted.onNext(Unit.INSTANCE);
                break;
            }
            case 1: {
                ToastKt.createToast(AppCtxKt.getAppCtx(), R.string.saveSuccess, Toast.LENGTH_SHORT)
                        .show();
                ((ScheduleEditViewModel) this.viewModel).state.deleted.onNext(Unit.INSTANCE);
                break;
            }
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
