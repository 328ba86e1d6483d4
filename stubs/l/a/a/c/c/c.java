// Stands for Hilt's ApplicationComponentManager (shrunk l.a.a.c.c.c): builds the root component once, on first use.
package l.a.a.c.c;

public final class c implements dagger.hilt.internal.GeneratedComponentManager {
    private final d supplier;
    private volatile Object component;

    public c(d supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
