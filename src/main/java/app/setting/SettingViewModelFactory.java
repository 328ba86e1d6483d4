package app.setting;

import com.altavio.remocle.activity.setting.SettingViewModel;

import k.q.u;
import k.q.x;

public final class SettingViewModelFactory implements k.n.a.b_2 {

	public final n.a.a<io.reactivex.disposables.CompositeDisposable> provider;

	public SettingViewModelFactory(n.a.a<io.reactivex.disposables.CompositeDisposable> provider) {
		this.provider = provider;
	}

	@Override
	public x a(u handle) {
		// Each call takes a new value from the provider for the view model.
		return new SettingViewModel(provider.get());
	}
}
