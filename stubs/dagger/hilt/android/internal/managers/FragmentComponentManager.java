// Plain stand-in for Hilt's FragmentComponentManager (hilt-android, not served): builds a fragment's component from its activity's component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class FragmentComponentManager implements dagger.hilt.internal.GeneratedComponentManager {
    private final Fragment fragment;
    private volatile Object component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    FragmentComponentBuilderEntryPoint activityComponent = (FragmentComponentBuilderEntryPoint) ((dagger.hilt.internal.GeneratedComponentManager) fragment.requireActivity()).generatedComponent();
                    component = activityComponent.fragmentComponentBuilder().fragment(fragment).build();
                }
            }
        }
        return component;
    }

    /** The activity behind a chain of context wrappers, or null. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The activity component's entry point to the fragment component's builder. */
    public interface FragmentComponentBuilderEntryPoint {
        FragmentComponentBuilder fragmentComponentBuilder();
    }
}
