/*
 * Drives the topic editor's timeline RecyclerView: each bound row shows "city, country" and gets a
 * drag listener on its handle and a delete listener on its trash button. The lazily built
 * ItemTouchHelper reports drags and swipes back through onMoved and onSwiped, which, like
 * removeItem, install a new list first and then send the matching per-item notification.
 */
package app.nav.topic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.locale.ItemSwipeCallback;

import com.altavio.remocle.R;
import com.altavio.remocle.model.Timeline;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Editable timeline list whose rows can be dragged by the handle, swiped away, or deleted through
 * the trash button. Every change assigns a new list from CollectionsKt.toMutableList to timelines rather than editing
 * in place.
 */
public final class TopicEditTimelineAdapter extends RecyclerView.Adapter implements ItemSwipeCallback.SwipeContract {
    /**
     * Starts as the empty list and is replaced, not mutated, by the methods below and by code that
     * appends a timeline.
     */
    public List<Timeline> timelines;

    /**
     * One ItemTouchHelper serves the whole adapter, and every row's drag handle goes through this same helper.
     */
    public final Lazy itemTouchHelperLazy;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TimelineViewHolder holder = (TimelineViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position indexes the current list; the listeners made here keep the holder rather than
        // the index.
        Timeline timeline = timelines.get(position);
        View itemView = holder.itemView;
        View titleView = itemView.findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(titleView, "titleTextView");
        ((TextView) titleView).setText(timeline.getTimeZone().getCity() + ", " + timeline.getTimeZone().getCountry());
        ((MaterialButton) itemView.findViewById(R.id.reorderHandle)).setOnTouchListener(new TimelineDragTouchListener(this, timeline, holder));

        ((MaterialButton) itemView.findViewById(R.id.trashButton)).setOnClickListener(new TimelineDeleteClickListener(itemView, this, timeline, holder));
    }

    @Override
    public TopicEditTimelineAdapter.TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only
        // for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_edit_item_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new TimelineViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.timelines.size();
    }

    /**
     * position must be in range or remove throws. The list is swapped before notifyItemRangeRemoved(position, 1),
     * so getItemCount() already reflects the removal when that call runs.
     */
    public final void removeItem(int position) {
        List oldTimelines = this.timelines;

        List newTimelines = CollectionsKt.toMutableList(oldTimelines);
        // With an int argument this removes by index, not by object.
        newTimelines.remove(position);

        this.timelines = newTimelines;
        // For example, with [A, B, C], removeItem(1) leaves [A, C] and reports one row removed at
        // index 1.
        this.notifyItemRangeRemoved(position, 1);
    }

    /**
     * Both positions must be in range or get or add throws; toPosition counts from the list after
     * the removal. For example, with [A, B, C], onMoved(0, 2) takes out A, leaving [B, C], then
     * inserts it at 2, giving [B, C, A].
     */
    @Override
    public void onMoved(int fromPosition, int toPosition) {
        List oldTimelines = this.timelines;

        List newTimelines = CollectionsKt.toMutableList(oldTimelines);
        Timeline movedTimeline = (Timeline) newTimelines.get(fromPosition);
        newTimelines.remove(fromPosition);
        newTimelines.add(toPosition, movedTimeline);

        this.timelines = newTimelines;
        this.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int position) {
        // A swipe deletes at once, without the confirmation dialog that the trash button shows.
        this.removeItem(position);
    }


    public TopicEditTimelineAdapter() {
        super();
        this.timelines = EmptyList.INSTANCE;

        // Creates the drag helper lazily, on first use
        final class ItemTouchHelperFactory extends Lambda<ItemTouchHelper> implements Function0<ItemTouchHelper> {
            @Override
            public ItemTouchHelper invoke() {
                // The callback gets this adapter as its SwipeContract, which is how drags and
                // swipes reach onMoved and onSwiped.
                return new ItemTouchHelper(new ItemSwipeCallback(TopicEditTimelineAdapter.this));
            }

            public ItemTouchHelperFactory() {
                super(0);
            }
        }
        // LazyKt.lazy with no mode is synchronized, so the helper is created once, on the first
        // getValue.
        this.itemTouchHelperLazy = LazyKt.lazy(new ItemTouchHelperFactory());
    }

    public static final class TimelineViewHolder extends RecyclerView.ViewHolder {
        public TimelineViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
