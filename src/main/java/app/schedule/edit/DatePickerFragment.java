package app.schedule.edit;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import k.m.b.l_2;

public final class DatePickerFragment extends l_2 {
    public DatePickerDialog.OnDateSetListener dateSetListener;

    @Override
    public Dialog A0(Bundle bundle) {
        Bundle args = this.j_3;
        // With no arguments each field falls back to 0. DatePickerDialog takes a zero-based month,
        // so "month" must be stored that way.
        int year = args != null ? args.getInt("year") : 0;
        Bundle args2 = this.j_3;
        int month = args2 != null ? args2.getInt("month") : 0;
        Bundle args3 = this.j_3;
        int day = args3 != null ? args3.getInt("dayOfMonth") : 0;
        return new DatePickerDialog(n0(), dateSetListener, year, month, day);
    }

    @Override
    public void Q() {
        super.Q();
    }
}
