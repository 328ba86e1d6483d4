/*
 * Base for the main activity that fills the activity's fields through Hilt, using a component that
 * is created lazily. generatedComponent builds the ActivityComponentManager once under a lock.
 * onCreate casts that component to MainActivityInjector and injects before the superclass onCreate
 * runs. The default view model factory also comes from Hilt, and it is fed the launching intent's
 * extras.
 */
package app.main;

import android.os.Bundle;

import app.base.BaseActivity;

import com.altavio.remocle.activity.main.MainActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

import androidx.lifecycle.ViewModelProvider;

public abstract class MainActivityBase extends BaseActivity implements GeneratedComponentManager {
    /**
     * Lock that guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so that a thread which sees it as non-null outside the lock also sees the fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards against injecting twice if onCreate runs again on the same instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Asks the activity's Hilt entry point for the internal factory factory; requireNonNull
        // fails fast if it is null.
        DefaultViewModelFactories.InternalFactoryFactory component = EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class).getHiltInternalFactoryFactory();
        Objects.requireNonNull(component);
        // Passes the intent extras as default arguments, or null when the activity has no intent.
        return component.getHiltViewModelFactory(this, getIntent() != null ? getIntent().getExtras() : null, component.defaultActivityFactorySet);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection comes before super.onCreate, so injected fields are already set when the
        // superclass's onCreate runs.
        if (!this.injected) {
            this.injected = true;
            ((MainActivityInjector) generatedComponent()).inject((MainActivity) this);
        }
        super.onCreate(bundle);
    }
}
