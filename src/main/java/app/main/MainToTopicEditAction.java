/*
 * Navigation action from the main screen to topic editing. It carries an optional Topic under the
 * bundle key "topic", and it defines value equality on that topic.
 */
package app.main;

import android.os.Bundle;
import android.os.Parcelable;

import com.altavio.remocle.R;
import com.altavio.remocle.commons.db.model.Topic;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class MainToTopicEditAction implements NavDirections {
    public final Topic topic;

    public MainToTopicEditAction(Topic topic) {
        this.topic = topic;
    }

    /**
     * Builds the action with a null topic, which is still stored under "topic" when Topic is
     * Parcelable or Serializable.
     */
    public MainToTopicEditAction() {
        this.topic = null;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Chooses the bundle writer from Topic's type, trying Parcelable first and then
        // Serializable. If Topic is neither, the returned bundle has no "topic" key.
        if (Parcelable.class.isAssignableFrom(Topic.class)) {
            bundle.putParcelable("topic", this.topic);
        } else if (Serializable.class.isAssignableFrom(Topic.class)) {
            bundle.putSerializable("topic", (Serializable) (Object) this.topic);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        // The navigation graph action that NavController follows for this direction.
        return R.id.action_mainFragment_to_topicEditFragment;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("ActionMainFragmentToTopicEditFragment(topic=");
        s.append(this.topic);
        s.append(")");
        return s.toString();
    }

    @Override
    public int hashCode() {
        // A null topic hashes to 0, so two topic-less actions share a hash and, through areEqual,
        // are equal.
        Topic topic = this.topic;
        if (topic != null) {
            return topic.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainToTopicEditAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.topic, ((MainToTopicEditAction) other).topic);
    }
}
