package app.nav.topic;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altavio.remocle.model.Timeline;

import k.u.b.n_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts a drag from the reorder handle as soon as it is pressed down.
 */
public final class TimelineDragTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View it, MotionEvent event) {
        Intrinsics.checkNotNullExpressionValue(event, "event");
        // 0 is MotionEvent.ACTION_DOWN, and every other action passes through untouched.
        if (event.getActionMasked() == 0) {
            // Starts dragging the touched row, after the same checks the helper makes itself
            n_2 helper = (n_2) adapter.itemTouchHelper$delegate.getValue();
            RecyclerView.b0 holder = this.viewHolder;
            String message;
            if ((helper.m.d(helper.r, holder) & 0xff0000) == 0) {
                message = "Start drag has been called but dragging is not enabled";
            } else {
                if (holder.a_4.getParent() == helper.r) {
                    // Any earlier tracker is recycled before a new one is obtained, so the helper
                    // holds only one at a time.
                    VelocityTracker tracker = helper.t;
                    if (tracker != null) {
                        tracker.recycle();
                    }
                    helper.t = VelocityTracker.obtain();
                    helper.i = 0.0F;
                    helper.h = 0.0F;
                    helper.r(holder, 2);
                    return false;
                }
                message = "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.";
            }
            Log.e("ItemTouchHelper", message);
        }

        // Returns false on every path, so this listener never consumes the touch.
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
