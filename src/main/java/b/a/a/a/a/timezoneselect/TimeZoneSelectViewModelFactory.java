/*
 * Builds the time zone picker's view model for Hilt's assisted ViewModel factory, using the preset
 * database and a CompositeDisposable taken from their providers each time create runs.
 */
package b.a.a.a.a.timezoneselect;

import com.altavio.remocle.activity.topic.timezone.TimeZoneSelectViewModel;
import com.altavio.remocle.commons.presetdb.PresetDatabase;

import javax.inject.Provider;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class TimeZoneSelectViewModelFactory implements ViewModelAssistedFactory {
    @Override
    public ViewModel create(SavedStateHandle state) {
        // Provider.get is called on each create, so whether two view models share instances
        // depends on how the binding is scoped.
        return new TimeZoneSelectViewModel(databaseProvider.get(), schedulerProvider.get());
    }

    /**
     * This is a different database type from the one the topic editor's factory uses.
     */
    public final Provider<PresetDatabase> databaseProvider;

    public final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;


    public TimeZoneSelectViewModelFactory(Provider<PresetDatabase> databaseProvider, Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
        super();
        this.databaseProvider = databaseProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
