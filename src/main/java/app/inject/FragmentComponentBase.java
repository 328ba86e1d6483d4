/*
 * Abstract base for the activity-retained component: a Hilt ActivityRetainedComponent exposing the
 * activity component builder and retained lifecycle as entry points; ActivityRetainedImpl extends
 * it.
 */
package app.inject;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ActivityRetainedComponent;

public abstract class FragmentComponentBase
  implements ActivityRetainedComponent,
  ActivityComponentManager.ActivityComponentBuilderEntryPoint,
  ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
  GeneratedComponent {}
