/*
 * Gives a loading-dialog fragment Hilt's injection wiring. A lazily created
 * FragmentComponentManager supplies the component, and the first attach wraps the host context and
 * injects the subclass through TopicCallback. Both onAttach overloads lead to inject(), which does
 * its work only while contextWrapper is null, so later calls do nothing. Layout inflation and the
 * default ViewModel factory are routed through the same fragment-bound machinery.
 */
package app.topic.timeline;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.loading.LoadingDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

/**
 * Same setup as {@link HiltInjectedFragment}, injecting {@link TopicFragment}.
 */
public abstract class HiltInjectedDialogFragment extends LoadingDialogFragment
        implements GeneratedComponentManager {

    /**
     * Returns null until the first inject(). After that, every caller gets the fragment-bound
     * wrapper instead of the host context.
     */
    @Override
    public Context getContext() {
        return contextWrapper;
    }

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // After a first attach, a later attach is accepted only for the same activity the wrapper
        // resolves to. Any other activity fails with IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflate through a new context wrapper bound to this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void inject() {
        if (contextWrapper == null) {
            // super.getContext() is required here because the overridden getContext() still
            // returns the null wrapper at this point.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((TopicCallback) generatedComponent()).accept((TopicFragment) this);
            }
        }
    }

    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }
}
