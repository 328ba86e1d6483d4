/*
 * Creates the settings ViewModel for Hilt's assisted ViewModel factory, taking a
 * CompositeDisposable from the injected provider on each create call. The saved-state handle is
 * not used.
 */
package app.setting;

import com.altavio.remocle.activity.setting.SettingViewModel;

import javax.inject.Provider;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class SettingViewModelFactory implements ViewModelAssistedFactory {

	public final Provider<io.reactivex.disposables.CompositeDisposable> provider;

	public SettingViewModelFactory(Provider<io.reactivex.disposables.CompositeDisposable> provider) {
		this.provider = provider;
	}

	@Override
	public ViewModel create(SavedStateHandle handle) {
		return new SettingViewModel(provider.get());
	}
}
