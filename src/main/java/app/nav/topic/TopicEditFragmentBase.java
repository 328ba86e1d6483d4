/*
 * Gives the topic edit fragment Hilt injection: on attach it wraps the context, builds the
 * fragment component once and injects the fragment through TopicEditEntryPoint. componentContext
 * marks that the attach work is done and is also what getContext returns, so getContext is null
 * before the first attach. Layout inflaters and the default ViewModel factory also go through
 * Hilt, so views and view models draw on the same component.
 */
package app.nav.topic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.loading.LoadingDialogFragment;

import com.altavio.remocle.activity.topic.edit.TopicEditFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

/**
 * A base class for the fragment that should be extended or aggregated with @AndroidEntryPoint
 * instead of extending Fragment.
 */
public abstract class TopicEditFragmentBase extends LoadingDialogFragment implements GeneratedComponentManager {
    /**
     * The ComponentManager handling the generated Component, and providing access to it.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    /**
     * Set before inject is called, so a later pass through injectIfNeeded skips injection.
     */
    public boolean injected = false;

    public final void injectIfNeeded() {
        // Only the first call after attach does any work; later calls find the stored wrapper and
        // return.
        if (componentContext == null) {
            // super.getContext is used because this class's getContext returns componentContext,
            // which is still null here.
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((TopicEditEntryPoint) generatedComponent()).inject(
                        ((TopicEditFragment) this));
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // On a repeat attach, FragmentComponentManager.findActivity of the stored context must return this same activity. A first
        // attach always passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach so the base context is already there to be wrapped.
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads call this; the componentContext check keeps the work to a single
        // run when both are called.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater ties inflated views to this fragment, so views created here can
        // reach its component.
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, /* fragment */ this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock stops two threads from creating two managers.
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
    public Context getContext() {
        // Null until the first onAttach has run.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }
}
