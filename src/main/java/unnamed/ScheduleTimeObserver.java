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

    public ScheduleTimeObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * kind 0 and 1 show the start and end time and 2 marks the repeat day buttons. Any other kind
     * throws NullPointerException.
     */
    @Override // Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        // Stays true when there are no repeat buttons, so an empty list leaves the All button
        // selected.
        boolean z = true;
        if (i == 0) {
            Integer num = (Integer) obj;
            TextView textView = (TextView) ((ScheduleEditFragment) this.owner).requireView().findViewById(R.id.startTimeText);
            Intrinsics.checkNotNullExpressionValue(textView, "startTimeTextView");
            // The value is seconds since midnight, so 30600 shows as 08:30. Values outside 0 to
            // 86399 make LocalTime throw DateTimeException.
            LocalTime ofSecondOfDay = LocalTime.ofSecondOfDay((long) num.intValue());
            textView.setText(ofSecondOfDay.format(((ScheduleEditFragment) this.owner).getFormatter()));
        } else if (i == 1) {
            Integer num2 = (Integer) obj;
            TextView textView2 = (TextView) ((ScheduleEditFragment) this.owner).requireView().findViewById(R.id.endTimeText);
            Intrinsics.checkNotNullExpressionValue(textView2, "endTimeTextView");
            LocalTime ofSecondOfDay2 = LocalTime.ofSecondOfDay((long) num2.intValue());
            textView2.setText(ofSecondOfDay2.format(((ScheduleEditFragment) this.owner).getFormatter()));
        } else if (i == 2) {
            Integer num3 = (Integer) obj;
            Iterator it = ScheduleEditFragment.Companion.repeatButtonsOf((ScheduleEditFragment) this.owner).iterator();
            int i2 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i3 = i2 + 1;
                // i2 counts up from 0, so the else branch is reached only after int overflow.
                if (i2 >= 0) {
                    Button button = (Button) next;
                    Intrinsics.checkNotNullExpressionValue(button, "btn");
                    Schedule.RepeatBits companion = Schedule.RepeatBits;
                    Intrinsics.checkNotNullExpressionValue(num3, "repeat");
                    // Each button reads isBitSet at its own position, so the button order decides
                    // which index each day uses.
                    button.setSelected(companion.isBitSet(i2, num3));
                    i2 = i3;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            // Runs after the loop so the All button reflects the selections just set.
            Button button2 = (Button) ((ScheduleEditFragment) this.owner).requireView().findViewById(R.id.repeatAllButton);
            Intrinsics.checkNotNullExpressionValue(button2, "repeatAllButton");
            List<Button> repeatButtons = ScheduleEditFragment.Companion.repeatButtonsOf((ScheduleEditFragment) this.owner);
            // "All" is selected only when every day button is selected
            if (!repeatButtons.isEmpty()) {
                Iterator it2 = repeatButtons.iterator();
                while (it2.hasNext()) {
                    Button button3 = (Button) it2.next();
                    Intrinsics.checkNotNullExpressionValue(button3, "it");
                    if (!button3.isSelected()) {
                        z = false;
                        break;
                    }
                }
            }
            button2.setSelected(z);
        } else {
            throw null;
        }
    }
}
