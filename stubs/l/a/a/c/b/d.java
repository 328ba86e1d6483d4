// Stands for Hilt's HiltViewModelFactory (shrunk l.a.a.c.b.d); only its entry point b_2 is used.
package l.a.a.c.b;

import java.util.Map;

import androidx.lifecycle.ViewModel;

public final class d {
    private d() {}

    /** ViewModelFactoriesEntryPoint: a() = getHiltViewModelMap(). */
    public interface b_2 {
        Map<String, javax.inject.Provider<ViewModel>> a();
    }
}
