// Stands for Hilt's ActivityComponentManager (shrunk l.a.a.c.c.a): builds the activity's component from its retained component.
package l.a.a.c.c;

import android.app.Activity;

import androidx.activity.ComponentActivity;

public final class a implements dagger.hilt.internal.GeneratedComponentManager {
    private final Activity activity;
    private volatile Object component;

    public a(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    a_2 retained = (a_2) new b_2((ComponentActivity) activity).generatedComponent();
                    component = retained.a().activity(activity).build();
                }
            }
        }
        return component;
    }

    /** ActivityComponentBuilderEntryPoint: a() = activityComponentBuilder(). */
    public interface a_2 {
        l.a.a.c.a.a a();
    }
}
