package app.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.disposables.CompositeDisposable;

import k.q.z;

/**
 * Base of the app's activities: the subscriptions added to disposables end when the activity is
 * destroyed. m() is the default view-model factory, o() the support fragment manager.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public z.b_2 m() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return factory::create;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m();
    }

    public FragmentManager o() {
        return getSupportFragmentManager();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
