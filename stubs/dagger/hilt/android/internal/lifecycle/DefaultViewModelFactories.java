// Plain stand-in for Hilt's DefaultViewModelFactories (hilt-android, not served): its activity and fragment entry
// points and its InternalFactoryFactory, which picks the default view-model factory.
package dagger.hilt.android.internal.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

import androidx.lifecycle.ViewModelProvider;

public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {}

    /** getFragmentFactory: the fragment entry point's factory factory, over the fragment's arguments and factory set. */
    public static ViewModelProvider.Factory getFragmentFactory(androidx.fragment.app.Fragment fragment) {
        InternalFactoryFactory factories = dagger.hilt.EntryPoints.get(fragment, FragmentEntryPoint.class).getHiltInternalFactoryFactory();
        return factories.getHiltViewModelFactory(fragment, fragment.getArguments(), factories.defaultFragmentFactorySet);
    }

    /** The activity component's entry point to the factory factory. */
    public interface ActivityEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    /** The fragment component's entry point to the factory factory. */
    public interface FragmentEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    public static final class InternalFactoryFactory {
        public final Application application;
        public final Set<String> keySet;
        public final ViewModelComponentBuilder viewModelComponentBuilder;
        /** The activity's factory set. */
        public final Set<ViewModelProvider.Factory> defaultActivityFactorySet;
        /** The fragment's factory set. */
        public final Set<ViewModelProvider.Factory> defaultFragmentFactorySet;

        public InternalFactoryFactory(Application application, Set<String> keySet, ViewModelComponentBuilder viewModelComponentBuilder,
                Set<ViewModelProvider.Factory> activityFactories, Set<ViewModelProvider.Factory> fragmentFactories) {
            this.application = application;
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
            defaultActivityFactorySet = activityFactories;
            defaultFragmentFactorySet = fragmentFactories;
        }

        /** The one factory of the set, or a plain saved-state factory when the set is empty. */
        public ViewModelProvider.Factory getHiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, Set<ViewModelProvider.Factory> factories) {
            if (factories.size() > 1) {
                throw new IllegalStateException("At most one default view model factory is expected: " + factories);
            }
            return factories.isEmpty() ? new androidx.lifecycle.SavedStateViewModelFactory(application, owner, defaultArgs) : factories.iterator().next();
        }
    }
}
