/*
 * Hilt assisted factory that builds a TopicEmptyViewModel with a CompositeDisposable taken from
 * the injected provider on each create call.
 */
package app.topic.timeline;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.altavio.remocle.activity.topic.TopicEmptyViewModel;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class TopicEmptyViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<CompositeDisposable> disposeBagProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new TopicEmptyViewModel(disposeBagProvider.get());
    }

    public TopicEmptyViewModelFactory(Provider<CompositeDisposable> disposeBagProvider) {
        this.disposeBagProvider = disposeBagProvider;
    }
}
