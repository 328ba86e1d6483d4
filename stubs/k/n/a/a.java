// Stands for androidx.hilt's HiltViewModelFactory (shrunk k.n.a.a): creates the view models of the map through their factories, others through the delegate.
package k.n.a;

import android.os.Bundle;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;


public final class a extends AbstractSavedStateViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory delegate;
    private final Map<String, ? extends javax.inject.Provider<? extends ViewModelAssistedFactory<?>>> factories;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public a(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelProvider.Factory delegate, Map factories) {
        super(owner, defaultArgs);
        this.delegate = delegate;
        this.factories = factories;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        javax.inject.Provider<? extends ViewModelAssistedFactory<?>> provider = factories.get(modelClass.getName());
        if (provider == null) {
            return delegate.create(modelClass);
        }
        return (T) provider.get().create(handle);
    }
}
