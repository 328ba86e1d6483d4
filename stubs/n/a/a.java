// Stands for javax.inject.Provider (shrunk n.a.a).
package n.a;

public interface a<T> extends javax.inject.Provider<T> {
}
