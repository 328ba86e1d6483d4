/*
 * Decides whether an edit differs from the stored topic: it takes a pair of current title and
 * timeline list and emits true if either one differs. A null topic, or a null title or timeline
 * list on it, counts as an empty title and an empty list, so an edit with an empty title and no
 * timelines yields false.
 */
package app.nav.topic;

import com.altavio.remocle.commons.db.model.Topic;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class TopicChangedMapper<T, R> implements io.reactivex.functions.Function {
    @Override
    public final Object apply(Object object) {
        Pair pair = (Pair) object;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        String savedTitle = null;
        String title = (String) pair.getFirst();
        List timelines = (List) pair.getSecond();
        Topic titleTopic = topic;
        if (titleTopic != null) {
            savedTitle = titleTopic.getTitle();
        }
        if (savedTitle == null) {
            savedTitle = "";
        }
        boolean titleChanged = !Intrinsics.areEqual(savedTitle, title);
        Topic timelinesTopic = topic;
        List savedTimelines = null;
        if (timelinesTopic != null) {
            savedTimelines = timelinesTopic.getTimelines();
        }
        if (savedTimelines == null) {
            savedTimelines = EmptyList.INSTANCE;
        }
        // List equality compares elements in order, so reordering the timelines alone counts as a
        // change.
        return titleChanged || !Intrinsics.areEqual(savedTimelines, timelines);
    }

    public final Topic topic;


    public TopicChangedMapper(Topic topic) {
        super();
        this.topic = topic;
    }
}
