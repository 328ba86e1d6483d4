// Stands for dagger.internal.DoubleCheck (shrunk l.b.a): a() = reentrantCheck against the sentinel l.b.d.
package l.b;

public final class a {
    private a() {}

    /** A value built while another one was already stored (not the sentinel) means a dependency cycle. */
    public static Object a(Object currentInstance, Object newInstance) {
        if (!(currentInstance instanceof d) && currentInstance != newInstance) {
            throw new IllegalStateException("Scoped value built twice: " + currentInstance + " and " + newInstance + " (dependency cycle?)");
        }
        return newInstance;
    }
}
