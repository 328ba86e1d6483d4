/*
 * Carries a topic, a timeline index and a time-difference text as navigation arguments for the
 * action from the main screen to schedule editing. The navigation component reads the destination
 * from getActionId and a Bundle from getArguments, under the keys topic, timelineIdx and
 * timeDiffText. equals and hashCode compare the three values.
 */
package app.main

import android.os.Bundle
import android.os.Parcelable
import com.altavio.remocle.R
import com.altavio.remocle.commons.db.model.Topic
import java.io.Serializable
import androidx.navigation.NavDirections

class MainToScheduleEditAction(
    val topic: Topic,
    val timelineIdx: Int,
    val timeDiffText: String
) : NavDirections {
    override fun getActionId(): Int {
        return R.id.action_mainFragment_to_scheduleEditFragment
    }

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is on the declared class, so the branch taken is the same for every instance.
        // Parcelable is tried before Serializable, and if Topic implements neither, every call
        // throws before any argument is put.
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
            result.putParcelable("topic", this.topic as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
            result.putSerializable("topic", this.topic as Serializable)
        } else {
            throw UnsupportedOperationException(
                Topic::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putInt("timelineIdx", this.timelineIdx)
        result.putString("timeDiffText", this.timeDiffText)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MainToScheduleEditAction

        return topic == other.topic &&
                timelineIdx == other.timelineIdx &&
                timeDiffText == other.timeDiffText
    }

    override fun hashCode(): Int {
        var result = topic.hashCode()
        // Each field is folded in with a multiplier of 31, matching the fields equals compares:
        // topic hash 1, index 2 and text hash 3 give (31*1+2)*31+3 = 1026.
        result = 31 * result + timelineIdx.hashCode()
        result = 31 * result + timeDiffText.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMainFragmentToScheduleEditFragment(topic=$topic, timelineIdx=$timelineIdx, timeDiffText=$timeDiffText)"
    }
}
