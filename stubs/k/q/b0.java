// Stands for androidx.lifecycle.ViewModelStoreOwner (shrunk k.q.b0): i() = getViewModelStore().
package k.q;

public interface b0 {
    a0 i();
}
