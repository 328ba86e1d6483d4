// Plain stand-in for Hilt's ActivityRetainedComponentManager (hilt-android, not served): keeps the retained component in the activity's view-model store.
package dagger.hilt.android.internal.managers;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class ActivityRetainedComponentManager implements dagger.hilt.internal.GeneratedComponentManager {
    private final ComponentActivity activity;

    public ActivityRetainedComponentManager(ComponentActivity activity) {
        this.activity = activity;
    }

    /** The retained component, built by the application's component on first use and kept across recreation. */
    @Override
    public Object generatedComponent() {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                ActivityRetainedComponentBuilderEntryPoint root = (ActivityRetainedComponentBuilderEntryPoint) ((dagger.hilt.internal.GeneratedComponentManager) activity.getApplication()).generatedComponent();
                return (T) new Holder(root.retainedComponentBuilder().build());
            }
        };
        return new ViewModelProvider(activity.getViewModelStore(), factory).get(Holder.class).component;
    }

    static final class Holder extends ViewModel {
        final Object component;

        Holder(Object component) {
            this.component = component;
        }
    }

    /** The application component's entry point to the retained component's builder. */
    public interface ActivityRetainedComponentBuilderEntryPoint {
        ActivityRetainedComponentBuilder retainedComponentBuilder();
    }

    /** The retained component's entry point to its lifecycle. */
    public interface ActivityRetainedLifecycleEntryPoint {
        ActivityRetainedLifecycle getActivityRetainedLifecycle();
    }

    /** The retained lifecycle. */
    public static final class Lifecycle implements ActivityRetainedLifecycle {}
}
