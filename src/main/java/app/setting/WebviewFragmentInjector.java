/*
 * The fragment component must implement this, because WebviewFragmentBase casts to it and calls
 * inject.
 */
package app.setting;

import com.altavio.remocle.activity.setting.WebviewFragment;

public interface WebviewFragmentInjector {
	void inject(WebviewFragment webviewFragment);
}
