/*
 * Hilt assisted factory that builds MainViewModel from a database and a CompositeDisposable, each
 * taken from its own provider.
 */
package app.main;

import com.altavio.remocle.activity.main.MainViewModel;
import com.altavio.remocle.commons.db.Database;

import javax.inject.Provider;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class MainViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Database> databaseProvider;
    /**
     * Supplies the CompositeDisposable handed to the view model.
     */
    public final Provider<io.reactivex.disposables.CompositeDisposable> topicRepositoryProvider;

    public MainViewModelFactory(Provider<Database> databaseProvider, Provider<io.reactivex.disposables.CompositeDisposable> topicRepositoryProvider) {
        this.databaseProvider = databaseProvider;
        this.topicRepositoryProvider = topicRepositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Each create call draws fresh values from both providers. The SavedStateHandle is not
        // passed to the view model.
        return new MainViewModel(this.databaseProvider.get(), this.topicRepositoryProvider.get());
    }
}
