/*
 * Builds the topic edit view model for Hilt's assisted ViewModel factory, drawing the database and
 * the CompositeDisposable from their providers each time create runs.
 */
package app.nav.topic;

import com.altavio.remocle.activity.topic.edit.TopicEditViewModel;
import com.altavio.remocle.commons.db.Database;

import javax.inject.Provider;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class TopicEditViewModelFactory implements ViewModelAssistedFactory {
	@Override
	public ViewModel create(SavedStateHandle state) {
		// Provider.get is called on each create, so each view model receives whatever instance the
		// binding supplies at that moment.
		return new TopicEditViewModel(databaseProvider.get(), schedulerProvider.get());
	}

	public final Provider<Database> databaseProvider;

	public final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;


	public TopicEditViewModelFactory(Provider<Database> databaseProvider, Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
		super();
		this.databaseProvider = databaseProvider;
		this.schedulerProvider = schedulerProvider;
	}
}
