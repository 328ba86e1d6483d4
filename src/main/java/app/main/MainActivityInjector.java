/*
 * Declares the method that fills a MainActivity's fields from its generated component.
 */
package app.main;

import com.altavio.remocle.activity.main.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity activity);
}
