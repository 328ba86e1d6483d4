// Stands for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelAssistedFactory (not served): creates a view model for a saved-state handle.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
