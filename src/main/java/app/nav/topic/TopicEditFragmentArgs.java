/*
 * Holds the optional topic passed to the topic edit screen through navigation. fromBundle reads it
 * from the "topic" key and leaves it null when the key is absent; equality, hash and text form all
 * depend on that single value.
 */
package app.nav.topic;

import android.os.Bundle;
import android.os.Parcelable;

import com.altavio.remocle.commons.db.model.Topic;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TopicEditFragmentArgs implements androidx.navigation.NavArgs {
    public final Topic topic;

    public TopicEditFragmentArgs() {
        this.topic = null;
    }

    public static final TopicEditFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the bundle can rebuild the Topic class when it
        // unparcels.
        bundle.setClassLoader(TopicEditFragmentArgs.class.getClassLoader());
        Topic topic;
        if (bundle.containsKey("topic")) {
            // Checked only when the key is present; a Topic type that is neither Parcelable nor
            // Serializable could not have been stored in a bundle, so this throws instead of
            // casting.
            if (!Parcelable.class.isAssignableFrom(Topic.class) && !Serializable.class.isAssignableFrom(Topic.class)) {
                throw new UnsupportedOperationException(Topic.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A key that is present but holds null also yields a null topic.
            topic = (Topic) bundle.get("topic");
        } else {
            topic = null;
        }


        return new TopicEditFragmentArgs(topic);
    }


    public TopicEditFragmentArgs(Topic topic) {
        super();
        this.topic = topic;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TopicEditFragmentArgs) {
                TopicEditFragmentArgs other = (TopicEditFragmentArgs) o;
                if (Intrinsics.areEqual(topic, other.topic)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Topic topic = this.topic;
        // A null topic hashes to 0, which agrees with equals, where two null topics compare equal.
        return topic != null ? topic.hashCode() : 0;
    }

    public String toString() {
        return "TopicEditFragmentArgs(topic=" + topic + ")";
    }

}
