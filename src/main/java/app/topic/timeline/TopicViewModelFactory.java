/*
 * Hilt assisted factory that creates a TopicViewModel from an injected database and disposable
 * bag, reading both providers each time create runs.
 */
package app.topic.timeline;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.altavio.remocle.activity.topic.TopicViewModel;
import com.altavio.remocle.commons.db.Database;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class TopicViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<Database> databaseProvider;
    public final Provider<CompositeDisposable> disposeBagProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is unused. This database is the one DeleteTopicAction later reaches
        // through viewModel.database.
        return new TopicViewModel(databaseProvider.get(), disposeBagProvider.get());
    }

    public TopicViewModelFactory(Provider<Database> databaseProvider, Provider<CompositeDisposable> disposeBagProvider) {
        this.databaseProvider = databaseProvider;
        this.disposeBagProvider = disposeBagProvider;
    }
}
