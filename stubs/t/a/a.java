// Stands for timber.log.Timber (shrunk t.a.a): a = d, b = e, the array b hands its c (= i) on to the planted trees.
package t.a;

import timber.log.Timber;

public final class a {
    private a() {}

    /** A tree whose c(message) logs at info level through Timber. */
    public static final class Tree {
        public void c(String message) { Timber.i(message); }
    }

    /** The forest as one tree that hands on to Timber. */
    public static final Tree[] b = { new Tree() };

    public static void a(String message) { Timber.d(message); }

    public static void b(String message) { Timber.e(message); }
}
