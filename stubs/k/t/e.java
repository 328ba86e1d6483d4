// Stands for androidx.navigation.NavArgs (shrunk k.t.e).
package k.t;

public interface e extends androidx.navigation.NavArgs {
}
