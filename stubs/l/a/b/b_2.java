// Stands for dagger.hilt.internal.GeneratedComponentManager (shrunk l.a.b.b_2): d() = generatedComponent().
package l.a.b;

public interface b_2 {
    Object d();
}
