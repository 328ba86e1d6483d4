/*
 * Wires TopicEmptyFragment into Hilt. generatedComponent() builds a FragmentComponentManager on
 * first use under a lock. On attach, inject() wraps the host context once and passes this fragment
 * to the component's TimelineCallback. getContext() and layout inflation then work through that
 * fragment-bound wrapper, and default ViewModel creation goes through Hilt's fragment factory.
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
 * Base fragment that wraps its context for the component on attach and injects itself once.
 */
public abstract class HiltInjectedFragment extends LoadingDialogFragment
        implements GeneratedComponentManager {

    /**
     * Stays null until the first inject(). Its null state is also what lets inject() run, so
     * whatever sets it decides whether injection can still happen.
     */
    public ContextWrapper contextWrapper;

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call after the first reuses the same manager, so the component is built once per
        // fragment instance.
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
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // Safe to reach more than once: inject() returns at once when contextWrapper is already
        // set.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated here get a context tied to this fragment, so they can reach the
        // fragment's component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflate through a new context wrapper bound to this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void inject() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // The injected flag keeps the component's accept from running twice, even if
            // contextWrapper is later null again.
            if (!injected) {
                injected = true;
                ((TimelineCallback) generatedComponent()).accept((TopicEmptyFragment) this);
            }
        }
    }

    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Replaces the fragment's default factory, so view models created without an explicit
        // factory come from Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this);
    }
}
