// Plain stand-in for Hilt's ActivityComponentBuilder (hilt-android, not served): builds the activity component.
package dagger.hilt.android.internal.builders;

import android.app.Activity;

public interface ActivityComponentBuilder {
    ActivityComponentBuilder activity(Activity activity);

    Object build();
}
