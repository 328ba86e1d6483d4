package app.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's view models: holds the dispose bag handed in, so that the subscriptions added
 * to it end with the view model.
 */
public abstract class BaseViewModel extends ViewModel {
    public final CompositeDisposable disposeBag;

    public BaseViewModel(CompositeDisposable disposeBag) {
        this.disposeBag = disposeBag;
    }

    @Override
    protected void onCleared() {
        disposeBag.dispose();
    }
}
