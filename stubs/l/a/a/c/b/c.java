// Stands for Hilt's DefaultViewModelFactories.InternalFactoryFactory (shrunk l.a.a.c.b.c): picks the default view-model factory.
package l.a.a.c.b;

import android.app.Application;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Set;

import androidx.lifecycle.ViewModelProvider;

public final class c {
    public final Application a;
    public final Set<String> b;
    public final l.a.a.c.a.d c;
    /** The activity's factory set. */
    public final Set<ViewModelProvider.Factory> d;
    /** The fragment's factory set. */
    public final Set<ViewModelProvider.Factory> e;

    public c(Application application, Set<String> keySet, l.a.a.c.a.d viewModelComponentBuilder,
            Set<ViewModelProvider.Factory> activityFactories, Set<ViewModelProvider.Factory> fragmentFactories) {
        a = application;
        b = keySet;
        c = viewModelComponentBuilder;
        d = activityFactories;
        e = fragmentFactories;
    }

    /** The one factory of the set, or a plain saved-state factory when the set is empty. */
    public ViewModelProvider.Factory b(SavedStateRegistryOwner owner, Bundle defaultArgs, Set<ViewModelProvider.Factory> factories) {
        if (factories.size() > 1) {
            throw new IllegalStateException("At most one default view model factory is expected: " + factories);
        }
        return factories.isEmpty() ? new androidx.lifecycle.SavedStateViewModelFactory(a, owner, defaultArgs) : factories.iterator().next();
    }
}
