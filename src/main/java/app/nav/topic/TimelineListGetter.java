/*
 * Maps an emitted TopicEditTimelineAdapter to its current timelines list, handing back that list
 * reference itself. One stateless INSTANCE, made when the class loads, is shared.
 */
package app.nav.topic;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineListGetter<T, R> implements io.reactivex.functions.Function {
    public TimelineListGetter() {
        super();
    }

    @Override
    public final Object apply(Object object) {
        TopicEditTimelineAdapter adapter = (TopicEditTimelineAdapter) object;
        Intrinsics.checkNotNullParameter(adapter, "it");
        return adapter.timelines;
    }

    static {
        INSTANCE = new TimelineListGetter();
    }

    public static final TimelineListGetter INSTANCE;
}
