package app.schedule.edit;

import android.os.Bundle;
import android.os.Parcelable;

import com.altavio.remocle.commons.db.model.Topic;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the schedule edit screen. All three are required, and topic and
 * timeDiffText may not be null.
 */
public final class ScheduleEditFragmentArgs implements NavArgs {
    public final Topic topic;
    public final int timelineIdx;
    public final String timeDiffText;

    public ScheduleEditFragmentArgs(Topic topic, int timelineIdx, String timeDiffText) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        Intrinsics.checkNotNullParameter(timeDiffText, "timeDiffText");
        this.topic = topic;
        this.timelineIdx = timelineIdx;
        this.timeDiffText = timeDiffText;
    }

    public static final ScheduleEditFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before "topic" is read, so the bundle can rebuild the Topic
        // object.
        bundle.setClassLoader(ScheduleEditFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("topic")) {
            throw new IllegalArgumentException("Required argument \"topic\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Topic.class) || Serializable.class.isAssignableFrom(Topic.class)) {
            Topic topic2 = (Topic) bundle.get("topic");
            if (topic2 == null) {
                throw new IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("timelineIdx")) {
                throw new IllegalArgumentException("Required argument \"timelineIdx\" is missing and does not have an android:defaultValue");
            } else {
                // No range check: any int stored under "timelineIdx" is accepted as is.
                int i = bundle.getInt("timelineIdx");
                if (!bundle.containsKey("timeDiffText")) {
                    throw new IllegalArgumentException("Required argument \"timeDiffText\" is missing and does not have an android:defaultValue");
                }
                // A key that is present but holds null is rejected here, just as a null topic is
                // above.
                String string = bundle.getString("timeDiffText");
                if (string != null) {
                    return new ScheduleEditFragmentArgs(topic2, i, string);
                }
                throw new IllegalArgumentException("Argument \"timeDiffText\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(Topic.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ScheduleEditFragmentArgs(topic=");
        sb.append(this.topic);
        sb.append(", timelineIdx=");
        sb.append(this.timelineIdx);
        sb.append(", timeDiffText=");
        return sb.append(this.timeDiffText).append(")").toString();
    }

    @Override
    public int hashCode() {
        Topic topic2 = this.topic;
        int i = 0;
        // (topic * 31 + timelineIdx) * 31 + timeDiffText, built from the same three fields that
        // equals compares.
        int hashCode = (Integer.hashCode(this.timelineIdx) + ((topic2 != null ? topic2.hashCode() : 0) * 31)) * 31;
        String str = this.timeDiffText;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleEditFragmentArgs)) {
            return false;
        }
        ScheduleEditFragmentArgs scheduleEditFragmentArgs = (ScheduleEditFragmentArgs) obj;
        return Intrinsics.areEqual(this.topic, scheduleEditFragmentArgs.topic) && this.timelineIdx == scheduleEditFragmentArgs.timelineIdx && Intrinsics.areEqual(this.timeDiffText, scheduleEditFragmentArgs.timeDiffText);
    }
}
