/*
 * Supplies Hilt dependency injection for the settings fragment. On attach it wraps the host
 * context, builds the fragment component on first use and injects the fragment at most once.
 * getContext and the layout inflater both hand out wrapped contexts, so views and lookups resolve
 * through this fragment's component. ViewModels come from Hilt's default fragment factory.
 */
package app.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.loading.LoadingDialogFragment;

import com.altavio.remocle.activity.setting.SettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base for SettingFragment only, since inject() casts this to SettingFragment. Attach runs through
 * onAttach(Activity) and onAttach(Context), and both call inject().
 */
public abstract class SettingFragmentBase extends LoadingDialogFragment implements GeneratedComponentManager {
	/**
	 * Stays null until the first attach, and while it is null getContext also returns null.
	 */
	public ContextWrapper componentContext;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Keeps inject() from running the component's inject more than once on the same instance.
	 */
	public boolean injected = false;

	public final void inject() {
		if (componentContext == null) {
			// The wrapper is built from the superclass context, which the fragment has only once
			// attach has started.
			componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
			if (!injected) {
				injected = true;
				((SettingFragmentInjector)this.generatedComponent()).inject((SettingFragment)this);
			}
		}
	}

	@Override
	public void onAttach(Activity activity) {
		// Flags the lifecycle call as handled without calling the superclass
		super.onAttach(activity);
		// Rejects re-attachment to a different activity, because the component context captured on
		// the first attach would still point at the old one.
		Preconditions.checkState(
			componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Lazily creates the component manager with double-checked locking
		if (componentManager == null) {
			// The lock and the volatile field together keep concurrent first calls from creating
			// two managers.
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
	public Context getContext() {
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this);
	}
}
