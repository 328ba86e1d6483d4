/*
 * Forwards a click on a city row to the adapter's ClickListener, passing on the clicked view
 * unchanged.
 */
package b.a.a.a.a.timezoneselect;

import android.view.View;

import app.locale.ClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class TimeZoneItemClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        TimeZoneAdapter timeZoneAdapter = adapter;
        // The listener is read on each click from a final field of the adapter, so every row
        // reaches the same listener.
        ClickListener clickListener = timeZoneAdapter.clickListener;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        clickListener.onClick(view);
    }

    public final TimeZoneAdapter adapter;


    public TimeZoneItemClickListener(TimeZoneAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
