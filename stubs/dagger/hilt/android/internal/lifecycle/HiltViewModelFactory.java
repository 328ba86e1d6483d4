// Plain stand-in for Hilt's HiltViewModelFactory (hilt-android, not served); only its entry point is used.
package dagger.hilt.android.internal.lifecycle;

import java.util.Map;

import androidx.lifecycle.ViewModel;

public final class HiltViewModelFactory {
    private HiltViewModelFactory() {}

    /** The view-model component's entry point to the view-model map. */
    public interface ViewModelFactoriesEntryPoint {
        Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap();
    }
}
