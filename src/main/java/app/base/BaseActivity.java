package app.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's activities: the subscriptions added to disposables end when the activity is
 * destroyed. fragmentManager() returns the support fragment manager.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
