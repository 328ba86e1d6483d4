/*
 * LiveData observer for timeline view mode changes. Once a topic is loaded, it rebuilds the
 * fragment's timelines and refreshes the selected date.
 */
package app.topic.timeline;

import androidx.lifecycle.Observer;

import com.jakewharton.rxrelay2.BehaviorRelay;

import kotlin.jvm.internal.Intrinsics;

public final class TopicLoadedObserver<T> implements Observer<TimelineViewMode> {

    public final TopicFragment activity;

    @Override
    public void onChanged(TimelineViewMode mode) {
        // A change arriving before the topic is ignored; TopicTitleObserver performs the rebuild
        // when the topic arrives.
        if (activity.topic != null) {
            activity.rebuildTimelines();
            activity.updateSelectedDate();
            if (activity.getTopicViewModel().state.xInPercent.hasValue()) {
                BehaviorRelay relay =
                        activity.getTopicViewModel().state.xInPercent;
                Object value = relay.getValue();
                Intrinsics.checkNotNull(value);
                // Re-emitting the current cursor percentage makes its subscribers recompute
                // against the rebuilt timelines; this is skipped while the relay is still empty.
                relay.accept(value);
            }

        }
    }

    public TopicLoadedObserver(TopicFragment activity) {
        this.activity = activity;
    }
}
