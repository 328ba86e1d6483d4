// Stands for androidx.lifecycle.ViewModelStore (shrunk k.q.a0): holds the real store that k.i.b.f hands on.
package k.q;

import androidx.lifecycle.ViewModelStore;

public final class a0 {
    public final ViewModelStore store;

    public a0(ViewModelStore store) {
        this.store = store;
    }
}
