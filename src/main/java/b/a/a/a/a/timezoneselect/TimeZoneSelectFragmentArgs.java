/*
 * Holds the required recommendation mode passed to the time zone picker. fromBundle demands the
 * "recommendationMode" key with a non-null value and throws IllegalArgumentException otherwise,
 * and the constructor also rejects null, so a built instance always has a mode. Equality, hash and
 * text form depend on that value alone.
 */
package b.a.a.a.a.timezoneselect;

import android.os.Bundle;
import android.os.Parcelable;

import com.altavio.remocle.activity.topic.timezone.RecommendationMode;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TimeZoneSelectFragmentArgs implements androidx.navigation.NavArgs {
    public final RecommendationMode recommendationMode;

    public static final TimeZoneSelectFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before reading so the bundle can unparcel the mode's own class.
        bundle.setClassLoader(TimeZoneSelectFragmentArgs.class.getClassLoader());

        RecommendationMode recommendationMode;
        // There is no default here: a missing key fails at once instead of yielding null.
        if (!bundle.containsKey("recommendationMode")) {
            throw new IllegalArgumentException("Required argument \"recommendationMode\" is missing and does not have an android:defaultValue");
        } else {
            // Checked before the cast; a type that is neither Parcelable nor Serializable could
            // not have been stored in a bundle.
            if (!Parcelable.class.isAssignableFrom(RecommendationMode.class) && !Serializable.class.isAssignableFrom(RecommendationMode.class)) {
                throw new UnsupportedOperationException(RecommendationMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            recommendationMode = (RecommendationMode) bundle.get("recommendationMode");
            // A key that holds null still passes containsKey, so null is caught here instead.
            if (recommendationMode == null) {
                throw new IllegalArgumentException("Argument \"recommendationMode\" is marked as non-null but was passed a null value.");
            }
        }


        return new TimeZoneSelectFragmentArgs(recommendationMode);
    }

    public TimeZoneSelectFragmentArgs(RecommendationMode recommendationMode) {
        // Rejecting null here makes direct construction follow the same rule as fromBundle.
        Intrinsics.checkNotNullParameter(recommendationMode, "recommendationMode");

        this.recommendationMode = recommendationMode;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof TimeZoneSelectFragmentArgs) {
                TimeZoneSelectFragmentArgs other = (TimeZoneSelectFragmentArgs) object;

                if (Intrinsics.areEqual(recommendationMode, other.recommendationMode)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        RecommendationMode recommendationMode = this.recommendationMode;
        return recommendationMode != null ? recommendationMode.hashCode() : 0;
    }

    public String toString() {
        return "TimeZoneSelectFragmentArgs(recommendationMode=" + this.recommendationMode + ")";
    }
}
