/*
 * Dialog fragment that shows a date picker, preset from its arguments and reporting the pick to
 * dateSetListener.
 */
package app.schedule.edit;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public final class DatePickerFragment extends DialogFragment {
    /**
     * Must be assigned before the dialog is created; it is passed to the dialog unchanged.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Bundle args = this.getArguments();
        // With no arguments, or with a key missing, each field falls back to 0.
        int year = args != null ? args.getInt("year") : 0;
        Bundle monthArgs = this.getArguments();
        int month = monthArgs != null ? monthArgs.getInt("month") : 0;
        Bundle dayArgs = this.getArguments();
        int day = dayArgs != null ? dayArgs.getInt("dayOfMonth") : 0;
        // The month goes straight to DatePickerDialog, which counts months from 0.
        return new DatePickerDialog(requireActivity(), dateSetListener, year, month, day);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
