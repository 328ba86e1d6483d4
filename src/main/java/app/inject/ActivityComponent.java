/*
 * Abstract type for the application-level component, combining application injection with the
 * retained-component builder entry point.
 */
package app.inject;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponent
    implements AppInjector, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {}
