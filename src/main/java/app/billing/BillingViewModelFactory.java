/*
 * Supplies Hilt with a factory that builds BillingViewModel from three injected providers. The
 * providers are kept from construction on, and a value is asked of each of them only inside
 * create(), not when the factory is built.
 */
package app.billing;

import com.altavio.remocle.billing.BillingViewModel;
import com.altavio.remocle.commons.db.Database;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

/**
 * Builds a BillingViewModel. Every call to create() pulls a fresh value from each provider.
 */
public final class BillingViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Database> databaseProvider;
    public final Provider<io.reactivex.disposables.CompositeDisposable> dispatcherProvider;
    public final Provider<BillingRepository> repositoryProvider;

    public BillingViewModelFactory(Provider<io.reactivex.disposables.CompositeDisposable> dispatcherProvider,
                                   Provider<Database> databaseProvider,
                                   Provider<BillingRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.databaseProvider = databaseProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel create(androidx.lifecycle.SavedStateHandle extras) {
        // The SavedStateHandle argument is not used. Arguments go in the order dispatcher,
        // database, repository, which differs from the order the fields are declared in.
        return new BillingViewModel(dispatcherProvider.get(), databaseProvider.get(),
                repositoryProvider.get());
    }
}
