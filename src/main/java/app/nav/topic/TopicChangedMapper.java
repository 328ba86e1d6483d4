package app.nav.topic;

import com.altavio.remocle.commons.db.model.Topic;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * True when the entered title or timeline list differs from the topic's. A missing topic, title or
 * list counts as "" or empty, so for a new topic, "" with no timelines gives false.
 */
public final class TopicChangedMapper<T, R> implements io.reactivex.functions.Function {
    @Override
    public final Object apply(Object object) {
        Pair pair = (Pair) object;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        String sTitle = null;
        String a = (String) pair.getFirst();
        List b = (List) pair.getSecond();
        Topic titleTopic = topic;
        if (titleTopic != null) {
            sTitle = titleTopic.getTitle();
        }
        if (sTitle == null) {
            sTitle = "";
        }
        boolean iTitle = !Intrinsics.areEqual(sTitle, a);
        Topic timelinesTopic = topic;
        List sTimelines = null;
        if (timelinesTopic != null) {
            sTimelines = timelinesTopic.getTimelines();
        }
        if (sTimelines == null) {
            sTimelines = EmptyList.INSTANCE;
        }
        return iTitle || !Intrinsics.areEqual(sTimelines, b);
    }

    public final Topic topic;


    public TopicChangedMapper(Topic topic) {
        super();
        this.topic = topic;
    }
}
