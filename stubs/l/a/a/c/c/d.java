// Stands for Hilt's ComponentSupplier (shrunk l.a.a.c.c.d): supplies the root component.
package l.a.a.c.c;

public interface d {
    Object get();
}
