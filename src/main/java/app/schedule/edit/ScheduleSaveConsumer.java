/*
 * RxJava consumer that leaves the schedule editor by popping the navigation back stack when a save
 * event arrives.
 */
package app.schedule.edit;

import app.ui.loading.LoadingDialogFragment;

import com.altavio.remocle.activity.topic.schedule.ScheduleEditFragment;

public final class ScheduleSaveConsumer<T> implements io.reactivex.functions.Consumer {
    public final ScheduleEditFragment fragment;

    @Override
    public void accept(Object value) {
        // The event must be Unit; any other value fails this cast.
        kotlin.Unit event = (kotlin.Unit) value;
        LoadingDialogFragment base = this.fragment;
        int classInit = ScheduleEditFragment.Companion.getZERO();
        // Returns to the previous destination on the fragment's back stack.
        base.getNavController().popBackStack();
    }

    public ScheduleSaveConsumer(ScheduleEditFragment scheduleEditFragment) {
        this.fragment = scheduleEditFragment;
    }
}
