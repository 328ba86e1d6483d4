/*
 * Opens a date picker seeded with the currently selected date. When the user picks a day, it
 * pushes the new date back into the view model's selectedDate relay.
 */
package app.topic.timeline;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import java.time.ZonedDateTime;

import app.schedule.edit.DatePickerFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerClickListener implements View.OnClickListener {

    public final TopicFragment activity;

    @Override
    public final void onClick(View view) {
        ZonedDateTime date = activity.getTopicViewModel().state.selectedDate.getValue();
        // selectedDate must already hold a value; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(date);
        DatePickerFragment datePicker = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putInt("year", date.getYear());
        // DatePicker months are zero-based, hence the minus one here and the plus one in the
        // listener.
        args.putInt("month", date.getMonthValue() - 1);
        args.putInt("dayOfMonth", date.getDayOfMonth());
        datePicker.setArguments(args);
        datePicker.dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker picker, int year, int month, int day) {
                // Keeps the old date's time of day and zone. If the old day does not exist in the
                // new month, withMonth clamps it, and withDayOfMonth then overwrites it with the
                // picked day.
                ZonedDateTime selectedDate = date.withYear(year).withMonth(month + 1).withDayOfMonth(day);
                activity.getTopicViewModel().state.selectedDate.accept(selectedDate);
            }
        };
        datePicker.show(activity.getParentFragmentManager(), (String) null);
    }

    public DatePickerClickListener(TopicFragment activity) {
        this.activity = activity;
    }
}
