// Stands for Hilt's ActivityRetainedComponentManager (shrunk l.a.a.c.c.b_2): keeps the retained component in the activity's view-model store.
package l.a.a.c.c;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class b_2 implements dagger.hilt.internal.GeneratedComponentManager {
    private final ComponentActivity activity;

    public b_2(ComponentActivity activity) {
        this.activity = activity;
    }

    /** The retained component, built by the application's component on first use and kept across recreation. */
    @Override
    public Object generatedComponent() {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                b_3 root = (b_3) ((dagger.hilt.internal.GeneratedComponentManager) activity.getApplication()).generatedComponent();
                return (T) new Holder(root.b().build());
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

    /** ActivityRetainedComponentBuilderEntryPoint: b() = retainedComponentBuilder(). */
    public interface b_3 {
        l.a.a.c.a.b_2 b();
    }

    /** ActivityRetainedLifecycleEntryPoint: b() = getActivityRetainedLifecycle(). */
    public interface d {
        l.a.a.a b();
    }

    /** The retained lifecycle. */
    public static final class e implements l.a.a.a {}
}
