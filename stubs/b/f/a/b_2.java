// Stand-in for the shrunk static holder b.f.a.b_2 (R8 merged Hilt, RxJava and app helpers): each member hands on to its real counterpart.
package b.f.a;

public final class b_2 {
    private b_2() {}

    /** Hilt DefaultViewModelFactories.getFragmentFactory. */
    public static androidx.lifecycle.ViewModelProvider.Factory f(androidx.fragment.app.Fragment fragment) {
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory factories = dagger.hilt.EntryPoints.get(fragment, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint.class).getHiltInternalFactoryFactory();
        return factories.getHiltViewModelFactory(fragment, fragment.getArguments(), factories.defaultFragmentFactorySet);
    }

    /** ApplicationContextModule's provideApplication. */
    public static android.app.Application h(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
        return (android.app.Application) module.applicationContext.getApplicationContext();
    }

    /** ApplicationContextModule's provideContext. */
    public static android.content.Context i(dagger.hilt.android.internal.modules.ApplicationContextModule module) { return module.applicationContext; }
}
