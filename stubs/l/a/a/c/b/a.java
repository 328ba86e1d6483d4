// Stands for Hilt's DefaultViewModelFactories.ActivityEntryPoint (shrunk l.a.a.c.b.a): a() = getHiltInternalFactoryFactory().
package l.a.a.c.b;

public interface a {
    c a();
}
