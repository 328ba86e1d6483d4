// Plain stand-in for Splitties (not served here): its application context, splitties.init.appCtx (AppCtx.kt).
package splitties.init;

import android.content.Context;

public final class AppCtxKt {
    private AppCtxKt() {}

    /** The application context (Splitties appCtx), taken from the running process. */
    public static Context getAppCtx() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
