// Stands for Hilt's ActivityRetainedComponentBuilder (shrunk l.a.a.c.a.b_2): builds the retained component.
package l.a.a.c.a;

public interface b_2 {
    Object build();
}
