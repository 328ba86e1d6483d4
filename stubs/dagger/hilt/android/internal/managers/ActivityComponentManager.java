// Plain stand-in for Hilt's ActivityComponentManager (hilt-android, not served): builds the activity's component from its retained component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityComponentManager implements dagger.hilt.internal.GeneratedComponentManager {
    private final Activity activity;
    private volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    ActivityComponentBuilderEntryPoint retained = (ActivityComponentBuilderEntryPoint) new ActivityRetainedComponentManager((ComponentActivity) activity).generatedComponent();
                    component = retained.activityComponentBuilder().activity(activity).build();
                }
            }
        }
        return component;
    }

    /** The retained component's entry point to the activity component's builder. */
    public interface ActivityComponentBuilderEntryPoint {
        ActivityComponentBuilder activityComponentBuilder();
    }
}
