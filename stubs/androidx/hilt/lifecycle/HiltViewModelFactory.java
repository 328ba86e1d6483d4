// Plain stand-in for androidx.hilt's HiltViewModelFactory (hilt-lifecycle-viewmodel, not served): creates the view models of the map through their factories, others through the delegate.
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;


public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory delegate;
    private final Map<String, ? extends javax.inject.Provider<? extends ViewModelAssistedFactory<?>>> factories;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelProvider.Factory delegate, Map factories) {
        super(owner, defaultArgs);
        this.delegate = delegate;
        this.factories = factories;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        javax.inject.Provider<? extends ViewModelAssistedFactory<?>> provider = factories.get(modelClass.getName());
        if (provider == null) {
            // Unmapped classes reach here after the base class has already made a saved-state
            // handle; the library's factory checks the map first and sends them straight to the
            // delegate.
            return delegate.create(modelClass);
        }
        return (T) provider.get().create(handle);
    }
}
