// Stands for Hilt's DefaultViewModelFactories.FragmentEntryPoint (shrunk l.a.a.c.b.b_2): a() = getHiltInternalFactoryFactory().
package l.a.a.c.b;

public interface b_2 {
    c a();
}
