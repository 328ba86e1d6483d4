package app.setting;

import com.altavio.remocle.activity.setting.SettingViewModel;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class SettingViewModelFactory implements k.n.a.b_2 {

	public final Provider<io.reactivex.disposables.CompositeDisposable> provider;

	public SettingViewModelFactory(Provider<io.reactivex.disposables.CompositeDisposable> provider) {
		this.provider = provider;
	}

	@Override
	public ViewModel a(SavedStateHandle handle) {
		// Each call takes a new value from the provider for the view model.
		return new SettingViewModel(provider.get());
	}
}
