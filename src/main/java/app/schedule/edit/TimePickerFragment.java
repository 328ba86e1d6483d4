/*
 * Dialog fragment that shows a 12-hour time picker, preset from a seconds-of-day argument and
 * reporting the pick to timeSetListener.
 */
package app.schedule.edit;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public final class TimePickerFragment extends DialogFragment {
    public TimePickerDialog.OnTimeSetListener timeSetListener;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Bundle args = this.getArguments();
        // Seconds since midnight; with no arguments or no key, this is 0 and the picker opens at
        // 0:00.
        int secondOfDay = args != null ? args.getInt("secondOfDay") : 0;
        int hour = secondOfDay / 3600;
        // Drops leftover seconds. For example, 45296 gives hour 12 and minute (45296 - 43200) / 60
        // = 34, and the remaining 56 seconds are lost.
        int minute = (secondOfDay - (hour * 3600)) / 60;
        // false selects the 12-hour display rather than 24-hour.
        return new TimePickerDialog(requireActivity(), timeSetListener, hour, minute, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
