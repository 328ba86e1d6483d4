// Stands for androidx.lifecycle.SavedStateHandle under its shrunk name (k.q.u): holds the real handle.
package k.q;

import androidx.lifecycle.SavedStateHandle;

public final class u {
    public final SavedStateHandle a;

    public u(SavedStateHandle handle) {
        a = handle;
    }
}
