// Stand-in for Hilt's generated ApplicationContextModule_ProvideContextFactory (hilt-android is not served): the module's context.
package dagger.hilt.android.internal.modules;

import android.content.Context;

public final class ApplicationContextModule_ProvideContextFactory {
    private ApplicationContextModule_ProvideContextFactory() {}

    /** ApplicationContextModule's provideContext. */
    public static Context provideContext(ApplicationContextModule instance) {
        return instance.applicationContext;
    }
}
