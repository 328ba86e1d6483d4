/*
 * Base for the schedule edit fragment that sets up its Hilt-wrapped context and runs field
 * injection on first attach. Both onAttach overloads call injectIfNeeded. That method creates the
 * FragmentContextWrapper once and injects once through the lazily built component, cast to
 * ScheduleEditInjector. getContext returns the wrapper, and inflaters are wrapped the same way.
 * The Activity overload rejects a later attach to a different activity.
 */
package app.schedule.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.loading.LoadingDialogFragment;

import com.altavio.remocle.activity.topic.schedule.ScheduleEditFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

public abstract class ScheduleEditFragmentBase extends LoadingDialogFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Null until the first attach; getContext returns this field, so it yields null before attach.
     */
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    public final void injectIfNeeded() {
        // A non-null wrapper marks setup as done, so a repeat attach neither re-wraps nor
        // re-injects.
        if (this.contextWrapper == null) {
            // Uses the superclass context, because this class's own getContext would still return
            // null here.
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((ScheduleEditInjector) generatedComponent()).inject((ScheduleEditFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a second attach, the wrapped activity must equal the one now given, or this check
        // fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters are wrapped with this fragment so inflated views can reach its component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so only one FragmentComponentManager is
        // ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }
}
