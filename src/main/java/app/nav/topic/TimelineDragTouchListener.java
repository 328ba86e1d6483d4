/*
 * Starts a RecyclerView drag when a row's reorder handle is pressed, using the one ItemTouchHelper
 * that the adapter shares across all rows. Action 0 is MotionEvent.ACTION_DOWN, so the drag begins
 * on first contact.
 */
package app.nav.topic;

import android.view.MotionEvent;
import android.view.View;

import com.altavio.remocle.model.Timeline;

import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineDragTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNullExpressionValue(event, "event");
        if (event.getActionMasked() == 0) {
            // Starts dragging the touched row
            ItemTouchHelper helper = (ItemTouchHelper) adapter.itemTouchHelperLazy.getValue();
            helper.startDrag(this.viewHolder);
        }

        // Returning false leaves the event unconsumed, so the button's own touch handling still
        // runs.
        return false;
    }

    public final TopicEditTimelineAdapter adapter;
    public final TopicEditTimelineAdapter.TimelineViewHolder viewHolder;

    public TimelineDragTouchListener(TopicEditTimelineAdapter adapter, Timeline timeline, TopicEditTimelineAdapter.TimelineViewHolder viewHolder) {
        super();
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
