/*
 * Hilt assisted factory that builds ScheduleEditViewModel from a database and a
 * CompositeDisposable, each taken from its own provider.
 */
package app.schedule.edit;

import com.altavio.remocle.activity.topic.schedule.ScheduleEditViewModel;
import com.altavio.remocle.commons.db.Database;

import javax.inject.Provider;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class ScheduleEditViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Database> databaseProvider;
    /**
     * Supplies the CompositeDisposable handed to the view model.
     */
    public final Provider<io.reactivex.disposables.CompositeDisposable> topicRepositoryProvider;

    public ScheduleEditViewModelFactory(Provider<Database> databaseProvider, Provider<io.reactivex.disposables.CompositeDisposable> topicRepositoryProvider) {
        this.databaseProvider = databaseProvider;
        this.topicRepositoryProvider = topicRepositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Each create call draws fresh values from both providers, and the SavedStateHandle is not
        // used.
        return new ScheduleEditViewModel(this.databaseProvider.get(), this.topicRepositoryProvider.get());
    }
}
