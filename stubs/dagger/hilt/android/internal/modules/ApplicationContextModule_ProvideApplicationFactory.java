// Stand-in for Hilt's generated ApplicationContextModule_ProvideApplicationFactory (hilt-android is not served): the module's application.
package dagger.hilt.android.internal.modules;

import android.app.Application;

public final class ApplicationContextModule_ProvideApplicationFactory {
    private ApplicationContextModule_ProvideApplicationFactory() {}

    /** ApplicationContextModule's provideApplication. */
    public static Application provideApplication(ApplicationContextModule instance) {
        return (Application) instance.applicationContext.getApplicationContext();
    }
}
