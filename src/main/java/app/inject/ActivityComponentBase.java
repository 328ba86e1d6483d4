/*
 * Abstract base for the per-activity component, combining main-activity injection with Hilt entry
 * points for view-model factories and fragment component builders.
 */
package app.inject;

import app.main.MainActivityInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ActivityComponentBase
  implements MainActivityInjector,
  DefaultViewModelFactories.ActivityEntryPoint,
  FragmentComponentManager.FragmentComponentBuilderEntryPoint,
  GeneratedComponent {}
