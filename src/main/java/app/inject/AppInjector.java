/*
 * Single-method contract for injecting the application object; AppComponent implements it.
 */
package app.inject;

import com.altavio.remocle.RemocleApp;

public interface AppInjector {
  void inject(RemocleApp remocleApp);
}
