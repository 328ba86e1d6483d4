package app.nav.topic;

import com.altavio.remocle.activity.topic.edit.TopicEditFragment;
import com.altavio.remocle.model.Timeline;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Appends each emitted timeline to the end of the list, then calls notifyDataSetChanged() on the adapter. The
 * list from CollectionsKt.toMutableList must be an ArrayList or the cast throws. Emitted timelines must be non-null.
 */
public final class TimelineAddObserver<T> implements io.reactivex.functions.Consumer {
    @Override
    public void accept(Object object) {
        Timeline timeline = (Timeline) object;
        TopicEditTimelineAdapter adapter = fragment.getTimelineListAdapter();
        List newTimelines = CollectionsKt.toMutableList(fragment.getTimelineListAdapter().timelines);
        Intrinsics.checkNotNullExpressionValue(timeline, "it");
        ((ArrayList) newTimelines).add(timeline);
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(newTimelines, "<set-?>");
        adapter.timelines = newTimelines;
        adapter.notifyDataSetChanged();
    }

    public final TopicEditFragment fragment;


    public TimelineAddObserver(TopicEditFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
