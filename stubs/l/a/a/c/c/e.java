// Stands for Hilt's FragmentComponentManager (shrunk l.a.a.c.c.e): builds a fragment's component from its activity's component.
package l.a.a.c.c;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

public final class e implements dagger.hilt.internal.GeneratedComponentManager {
    private final Fragment fragment;
    private volatile Object component;

    public e(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    a activityComponent = (a) ((dagger.hilt.internal.GeneratedComponentManager) fragment.requireActivity()).generatedComponent();
                    component = activityComponent.c().fragment(fragment).build();
                }
            }
        }
        return component;
    }

    /** findActivity: the activity behind a chain of context wrappers, or null. */
    public static Activity b(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** FragmentComponentBuilderEntryPoint: c() = fragmentComponentBuilder(). */
    public interface a {
        l.a.a.c.a.c c();
    }
}
