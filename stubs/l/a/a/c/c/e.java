// Stands for Hilt's FragmentComponentManager (shrunk l.a.a.c.c.e): builds a fragment's component from its activity's component.
package l.a.a.c.c;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

public final class e implements l.a.b.b_2 {
    private final Fragment fragment;
    private volatile Object component;

    public e(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object d() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    a activityComponent = (a) ((l.a.b.b_2) fragment.requireActivity()).d();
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
