/*
 * One Consumer class renders one of three ScheduleEditFragment values, chosen by kind: a start
 * time or end time given as seconds of the day, or a repeat value applied to the fragment's day
 * buttons. For repeat values it first sets each day button's selected state, then derives the All
 * button's state from the buttons it just updated. The two loops must stay in that order.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import com.altavio.remocle.R;
import com.altavio.remocle.activity.topic.schedule.ScheduleEditFragment;
import com.altavio.remocle.model.Schedule;

import java.time.LocalTime;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Shows start time, end time or repeat days of a schedule, chosen by {@code kind}. */
public final class ScheduleTimeObserver<T> implements Consumer {
    public final int kind;
    public final Object owner;

    public ScheduleTimeObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // Consumer
    public final void accept(Object value) {
        int kind = this.kind;
        // Starts true and is cleared only by an unselected day button in kind 2; other kinds never
        // read it.
        boolean allSelected = true;
        if (kind == 0) {
            Integer startSeconds = (Integer) value;
            TextView startTimeText = (TextView) ((ScheduleEditFragment) this.owner).requireView().findViewById(R.id.startTimeText);
            Intrinsics.checkNotNullExpressionValue(startTimeText, "startTimeTextView");
            // ofSecondOfDay accepts 0 to 86399; for example, 3600 becomes 01:00 and is printed
            // with the fragment's formatter, while a value outside that range throws
            // DateTimeException. A null value fails earlier, when intValue unboxes it.
            LocalTime startTime = LocalTime.ofSecondOfDay((long) startSeconds.intValue());
            startTimeText.setText(startTime.format(((ScheduleEditFragment) this.owner).getFormatter()));
        } else if (kind == 1) {
            Integer endSeconds = (Integer) value;
            TextView endTimeText = (TextView) ((ScheduleEditFragment) this.owner).requireView().findViewById(R.id.endTimeText);
            Intrinsics.checkNotNullExpressionValue(endTimeText, "endTimeTextView");
            LocalTime endTime = LocalTime.ofSecondOfDay((long) endSeconds.intValue());
            endTimeText.setText(endTime.format(((ScheduleEditFragment) this.owner).getFormatter()));
        } else if (kind == 2) {
            Integer repeatBits = (Integer) value;
            Iterator dayButtons = ScheduleEditFragment.Companion.repeatButtonsOf((ScheduleEditFragment) this.owner).iterator();
            int dayIndex = 0;
            while (dayButtons.hasNext()) {
                Object next = dayButtons.next();
                int nextIndex = dayIndex + 1;
                // dayIndex counts up from 0, so the else branch is reached only after int overflow.
                if (dayIndex >= 0) {
                    Button dayButton = (Button) next;
                    Intrinsics.checkNotNullExpressionValue(dayButton, "btn");
                    Schedule.RepeatBits companion = Schedule.RepeatBits;
                    Intrinsics.checkNotNullExpressionValue(repeatBits, "repeat");
                    // Button i, counting from 0 in list order, gets its selected state from
                    // isBitSet(i, repeat), so list position decides which index each button is
                    // tested with.
                    dayButton.setSelected(companion.isBitSet(dayIndex, repeatBits));
                    dayIndex = nextIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            Button allButton = (Button) ((ScheduleEditFragment) this.owner).requireView().findViewById(R.id.repeatAllButton);
            Intrinsics.checkNotNullExpressionValue(allButton, "repeatAllButton");
            // Selection states are read only after the loop above has set them.
            List<Button> repeatButtons = ScheduleEditFragment.Companion.repeatButtonsOf((ScheduleEditFragment) this.owner);
            // "All" is selected only when every day button is selected
            if (!repeatButtons.isEmpty()) {
                Iterator checkedButtons = repeatButtons.iterator();
                while (checkedButtons.hasNext()) {
                    Button repeatButton = (Button) checkedButtons.next();
                    Intrinsics.checkNotNullExpressionValue(repeatButton, "it");
                    if (!repeatButton.isSelected()) {
                        allSelected = false;
                        break;
                    }
                }
            }
            allButton.setSelected(allSelected);
        } else {
            // Any kind other than 0, 1 or 2 throws NullPointerException.
            throw null;
        }
    }
}
