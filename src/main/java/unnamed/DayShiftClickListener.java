package unnamed;

import android.view.View;

import java.time.ZonedDateTime;

import app.topic.timeline.TopicFragment;
import kotlin.jvm.internal.Intrinsics;

/** Moves the selected date one day back ({@code kind} 0) or forward ({@code kind} 1). */
public final class DayShiftClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DayShiftClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * Reads the current selection and writes it back shifted, so each click moves exactly one day.
     */
    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            TopicFragment topicFragment = (TopicFragment) this.owner;
            Object obj = topicFragment.getTopicViewModel().state.selectedDate.getValue();
            // selectedDate must already hold a value, because minusDays cannot run on null.
            Intrinsics.checkNotNull(obj);
            // Keeps wall-clock time and zone, so a day across a daylight-saving change is not 24
            // hours.
            topicFragment.getTopicViewModel().state.selectedDate.accept(((ZonedDateTime) obj).minusDays(1));
        } else if (i == 1) {
            TopicFragment topicFragment2 = (TopicFragment) this.owner;
            Object obj2 = topicFragment2.getTopicViewModel().state.selectedDate.getValue();
            Intrinsics.checkNotNull(obj2);
            topicFragment2.getTopicViewModel().state.selectedDate.accept(((ZonedDateTime) obj2).plusDays(1));
        } else {
            throw null;
        }
    }
}
