package app.main;

/**
 * A shared instance that ignores the status it receives.
 */
public final class NoOpAdListener implements b.d.b.b.a.w.c {
    public static final NoOpAdListener INSTANCE = new NoOpAdListener();

    @Override
    public final void a(b.d.b.b.a.w.b_2 status) {
    }
}
