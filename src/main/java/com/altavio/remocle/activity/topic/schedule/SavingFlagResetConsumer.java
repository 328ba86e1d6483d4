/*
 * Clears state.saving on the ScheduleEditViewModel it holds for each notification it receives,
 * whether a value, an error or completion. The kind field only picks between two identical
 * branches.
 */
package com.altavio.remocle.activity.topic.schedule;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;

public final class SavingFlagResetConsumer<T> implements Consumer<Notification<T>> {
    // 0 for the save action, 1 for the delete action
    public final int kind;
    public final Object viewModel;

    public SavingFlagResetConsumer(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Notification<T> notification) {
        switch (this.kind) {
            case 0: {
                ((ScheduleEditViewModel) this.viewModel).state.saving.accept(false);
                break;
            }
            case 1: {
                ((ScheduleEditViewModel) this.viewModel).state.saving.accept(false);
                break;
            }
            default:
                // A kind outside 0 and 1 throws NullPointerException, and a viewModel of another
                // type fails the cast.
                throw null;
        }
    }
}
