// Stands for Hilt's ViewModelComponentBuilder (shrunk l.a.a.c.a.d): handed to the view-model factory factory.
package l.a.a.c.a;

public interface d {}
