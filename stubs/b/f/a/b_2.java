// Stand-in for the shrunk static holder b.f.a.b_2 (R8 merged Hilt, RxJava and app helpers): each member hands on to its real counterpart.
package b.f.a;

public final class b_2 {
    private b_2() {}

    /** Hilt DefaultViewModelFactories.getFragmentFactory. */
    public static androidx.lifecycle.ViewModelProvider.Factory f(androidx.fragment.app.Fragment fragment) {
        l.a.a.c.b.c factories = dagger.hilt.EntryPoints.get(fragment, l.a.a.c.b.b_2.class).a();
        return factories.b(fragment, fragment.getArguments(), factories.e);
    }

    /** ApplicationContextModule's provideApplication. */
    public static android.app.Application h(l.a.a.c.d.a module) {
        return (android.app.Application) module.a.getApplicationContext();
    }

    /** ApplicationContextModule's provideContext. */
    public static android.content.Context i(l.a.a.c.d.a module) { return module.a; }
}
