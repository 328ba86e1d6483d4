// Stands for androidx.hilt's ViewModelAssistedFactory under its shrunk name (k.n.a.b_2): a(handle) = create(handle).
package k.n.a;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface b_2<T extends ViewModel> extends ViewModelAssistedFactory<T> {
    ViewModel a(SavedStateHandle handle);

    @Override
    @SuppressWarnings("unchecked")
    default T create(SavedStateHandle handle) {
        return (T) a(handle);
    }
}
