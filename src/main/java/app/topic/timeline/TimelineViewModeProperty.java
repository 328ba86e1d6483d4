package app.topic.timeline;

import com.altavio.remocle.RemoclePref;

/**
 * Property reference for the timelineViewMode preference; get reads the stored value on each call.
 */
public final class TimelineViewModeProperty extends o.p.c.j_2 {

    @Override
    public Object get() {
        return ((RemoclePref) this.f).getTimelineViewMode();
    }

    public TimelineViewModeProperty(RemoclePref remoclePref) {
        super(remoclePref, RemoclePref.class, "timelineViewMode", "getTimelineViewMode()Lcom/altavio/remocle/activity/topic/TimelineViewMode;", 0);
    }
}
