/*
 * Typed navigation arguments for schedule editing: a non-null Topic, a timeline index and a
 * non-null time-difference text. fromBundle reads and validates all three from a bundle, failing
 * on the first that is missing or null. The class gives value equality and a hash over all three
 * fields.
 */
package app.schedule.edit;

import android.os.Bundle;
import android.os.Parcelable;

import com.altavio.remocle.commons.db.model.Topic;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleEditFragmentArgs implements NavArgs {
    public final Topic topic;
    public final int timelineIdx;
    public final String timeDiffText;

    public ScheduleEditFragmentArgs(Topic topic, int timelineIdx, String timeDiffText) {
        // Both reference arguments must be non-null; a null fails here.
        Intrinsics.checkNotNullParameter(topic, "topic");
        Intrinsics.checkNotNullParameter(timeDiffText, "timeDiffText");
        this.topic = topic;
        this.timelineIdx = timelineIdx;
        this.timeDiffText = timeDiffText;
    }

    public static final ScheduleEditFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets this class's loader so the bundle can unmarshal the Topic class when it is read.
        bundle.setClassLoader(ScheduleEditFragmentArgs.class.getClassLoader());
        // Checks happen in order: topic present, topic type supported, topic non-null, timelineIdx
        // present, timeDiffText present, timeDiffText non-null. The first failure throws.
        if (!bundle.containsKey("topic")) {
            throw new IllegalArgumentException("Required argument \"topic\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Topic.class) || Serializable.class.isAssignableFrom(Topic.class)) {
            Topic topic = (Topic) bundle.get("topic");
            if (topic == null) {
                throw new IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("timelineIdx")) {
                throw new IllegalArgumentException("Required argument \"timelineIdx\" is missing and does not have an android:defaultValue");
            } else {
                // Presence was checked above, so any int, including 0, is taken as given.
                int timelineIdx = bundle.getInt("timelineIdx");
                if (!bundle.containsKey("timeDiffText")) {
                    throw new IllegalArgumentException("Required argument \"timeDiffText\" is missing and does not have an android:defaultValue");
                }
                // A key that is present but null is rejected below, the same as for topic.
                String timeDiffText = bundle.getString("timeDiffText");
                if (timeDiffText != null) {
                    return new ScheduleEditFragmentArgs(topic, timelineIdx, timeDiffText);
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
        Topic topic = this.topic;
        int timeDiffHash = 0;
        // Mixes the fields as (topicHash * 31 + timelineIdx) * 31 + textHash. For example, hashes
        // 1 and 3 with index 2 give (31 + 2) * 31 + 3 = 1026.
        int hashCode = (Integer.hashCode(this.timelineIdx) + ((topic != null ? topic.hashCode() : 0) * 31)) * 31;
        String timeDiffText = this.timeDiffText;
        if (timeDiffText != null) {
            timeDiffHash = timeDiffText.hashCode();
        }
        return hashCode + timeDiffHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleEditFragmentArgs)) {
            return false;
        }
        ScheduleEditFragmentArgs otherArgs = (ScheduleEditFragmentArgs) other;
        // Equal only when all three fields match; areEqual tolerates nulls.
        return Intrinsics.areEqual(this.topic, otherArgs.topic) && this.timelineIdx == otherArgs.timelineIdx && Intrinsics.areEqual(this.timeDiffText, otherArgs.timeDiffText);
    }
}
