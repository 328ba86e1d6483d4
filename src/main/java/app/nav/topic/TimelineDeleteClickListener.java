/*
 * Handles a tap on a timeline row's trash button by asking for confirmation in an AlertDialog and,
 * on OK, removing that row from the adapter. The row index is read from the view holder when the
 * button is tapped, then captured by the OK handler and passed to
 * TopicEditTimelineAdapter.removeItem.
 */
package app.nav.topic;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.altavio.remocle.R;
import com.altavio.remocle.model.Timeline;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineDeleteClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View clickedView) {
        // Read once per tap, so the dialog acts on the row this holder showed when the button was
        // pressed.
        int position = viewHolder.getAdapterPosition();


        // The dialog is built on the row view's context, so it opens on the screen that hosts the
        // list.
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        Intrinsics.checkParameterIsNotNull(builder, "$this$titleResource");

        builder.setTitle(R.string.deleteTimeZoneTitle);
        Intrinsics.checkParameterIsNotNull(builder, "$this$messageResource");

        builder.setMessage(R.string.deleteTimeZoneMessage);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                Intrinsics.checkParameterIsNotNull(dialog, "dialog");
                adapter.removeItem(position);
            }
        });
        // A null listener makes Cancel only close the dialog, leaving the list untouched.
        builder.setNegativeButton(android.R.string.cancel, null);
        Dialog confirmDialog = builder.create();
        Intrinsics.checkExpressionValueIsNotNull(confirmDialog, "AlertDialog.Builder(this\u2026Config)\n        .create()");
        confirmDialog.show();
    }

    public final View view;

    public final TopicEditTimelineAdapter adapter;

    public final TopicEditTimelineAdapter.TimelineViewHolder viewHolder;


    public TimelineDeleteClickListener(View view, TopicEditTimelineAdapter adapter, Timeline timeline, TopicEditTimelineAdapter.TimelineViewHolder viewHolder) {
        super();
        this.view = view;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
