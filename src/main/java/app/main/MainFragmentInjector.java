/*
 * Declares the method that fills a MainFragment's fields from its generated component.
 */
package app.main;

import com.altavio.remocle.activity.main.MainFragment;

public interface MainFragmentInjector {
    void inject(MainFragment fragment);
}
