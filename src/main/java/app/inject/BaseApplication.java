/*
 * Application base that owns the app component: the manager creates an AppComponent from the
 * supplier on demand, and onCreate injects the application before calling the platform onCreate.
 */
package app.inject;

import android.app.Application;

import com.altavio.remocle.RemocleApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Application base that exposes its component holder through generatedComponent().
 */
public abstract class BaseApplication extends Application
  implements GeneratedComponentManager {
  public final ApplicationComponentManager appComponent =
      new ApplicationComponentManager(new ComponentSupplier() { public Object get() { return new AppComponent(new ApplicationContextModule(BaseApplication.this), null); } });

  @Override
  public final Object generatedComponent() {
    return appComponent.generatedComponent();
  }

  @Override
  public void onCreate() {
    AppInjector injector = (AppInjector) appComponent.generatedComponent();
    // The cast throws unless this object is the app's concrete application class; injection runs
    // before super.onCreate.
    injector.inject((RemocleApp) this);
    super.onCreate();
  }
}
