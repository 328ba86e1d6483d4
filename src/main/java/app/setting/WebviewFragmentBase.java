/*
 * Gives the web view fragment Hilt injection. The first attach wraps the host context, lazily
 * creates the fragment component and injects the fragment at most once. The wrapped context is
 * then returned by getContext and used for inflated layouts, so views resolve dependencies from
 * this fragment's component. ViewModels come from Hilt's default fragment factory.
 */
package app.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.loading.LoadingDialogFragment;

import com.altavio.remocle.activity.setting.WebviewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base for WebviewFragment only, since inject() casts this to WebviewFragment. Both attach paths,
 * onAttach(Activity) and onAttach(Context), call inject().
 */
public abstract class WebviewFragmentBase extends LoadingDialogFragment implements GeneratedComponentManager {
	/**
	 * Null before the first attach, so getContext returns null until then.
	 */
	public ContextWrapper componentContext;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Keeps the component's inject from running twice on the same instance.
	 */
	public boolean injected = false;

	public final void inject() {
		if (componentContext == null) {
			// The host context from the superclass becomes the base of the wrapper; later attaches
			// skip this block because the field is already set.
			componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
			if (!injected) {
				injected = true;
				((WebviewFragmentInjector)this.generatedComponent()).inject((WebviewFragment)this);
			}
		}
	}

	@Override
	public void onAttach(Activity activity) {
		// Flags the lifecycle call as handled without calling the superclass
		super.onAttach(activity);
		// Fails when a retained instance is attached to a new activity, because the wrapper still
		// refers to the first one.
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
			// The volatile read plus this lock make concurrent first calls share one manager.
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
