/*
 * Click handler that reads the TopicFragment's selected date from its view model state and pushes
 * back a copy shifted by one day.
 */
package unnamed;

import android.view.View;

import java.time.ZonedDateTime;

import app.topic.timeline.TopicFragment;
import kotlin.jvm.internal.Intrinsics;

/** Moves the selected date one day back ({@code kind} 0) or forward ({@code kind} 1). */
public final class DayShiftClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DayShiftClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // owner is cast to TopicFragment in both branches, so a different owner fails with
        // ClassCastException on click.
        int kind = this.kind;
        if (kind == 0) {
            TopicFragment topicFragment = (TopicFragment) this.owner;
            Object selectedDate = topicFragment.getTopicViewModel().state.selectedDate.getValue();
            // Throws NullPointerException if no date is selected yet, before any shift is
            // attempted.
            Intrinsics.checkNotNull(selectedDate);
            topicFragment.getTopicViewModel().state.selectedDate.accept(((ZonedDateTime) selectedDate).minusDays(1));
        } else if (kind == 1) {
            TopicFragment topicFragment = (TopicFragment) this.owner;
            Object selectedDate = topicFragment.getTopicViewModel().state.selectedDate.getValue();
            Intrinsics.checkNotNull(selectedDate);
            topicFragment.getTopicViewModel().state.selectedDate.accept(((ZonedDateTime) selectedDate).plusDays(1));
        } else {
            // Throwing null raises NullPointerException for any kind other than 0 or 1.
            throw null;
        }
    }
}
