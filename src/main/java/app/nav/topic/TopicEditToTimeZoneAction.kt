/*
 * Passes a RecommendationMode as the single navigation argument for the action from topic editing
 * to time-zone selection. getArguments stores it under the key recommendationMode, and equals and
 * hashCode depend on that value alone.
 */
package app.nav.topic

import android.os.Bundle
import android.os.Parcelable
import com.altavio.remocle.R
import com.altavio.remocle.activity.topic.timezone.RecommendationMode
import java.io.Serializable
import androidx.navigation.NavDirections

class TopicEditToTimeZoneAction(
    val recommendationMode: RecommendationMode
) : NavDirections {
    override fun getActionId(): Int {
        return R.id.action_topicEditFragment_to_timeZoneSelectFragment
    }

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch is chosen by the declared type, and Parcelable wins when both interfaces
        // apply. An enum that does not implement Parcelable reaches the second branch, since every
        // Java enum is Serializable. A type with neither makes every call throw.
        if (Parcelable::class.java.isAssignableFrom(RecommendationMode::class.java)) {
            result.putParcelable("recommendationMode", this.recommendationMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecommendationMode::class.java)) {
            result.putSerializable("recommendationMode", this.recommendationMode as Serializable)
        } else {
            throw UnsupportedOperationException(
                RecommendationMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TopicEditToTimeZoneAction

        return recommendationMode == other.recommendationMode
    }

    override fun hashCode(): Int {
        return recommendationMode.hashCode()
    }

    override fun toString(): String {
        return "ActionTopicEditFragmentToTimeZoneSelectFragment(recommendationMode=$recommendationMode)"
    }
}
