/*
 * Kotlin property reference, bound to a RemoclePref, that returns its timeline view mode when read
 * through get.
 */
package app.topic.timeline;

import com.altavio.remocle.RemoclePref;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class TimelineViewModeProperty extends PropertyReference0Impl {

    @Override
    public Object get() {
        return ((RemoclePref) this.receiver).getTimelineViewMode();
    }

    public TimelineViewModeProperty(RemoclePref remoclePref) {
        // The signature string names the getter and its return type in the form Kotlin's
        // reflection support expects.
        super(remoclePref, RemoclePref.class, "timelineViewMode", "getTimelineViewMode()Lcom/altavio/remocle/activity/topic/TimelineViewMode;", 0);
    }
}
