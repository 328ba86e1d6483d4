// Plain stand-in for FirebaseApp (shrunk b.d.d.c): the default app over the running application's context.
package b.d.d;

import android.content.Context;

public final class c {
    public final Context a_4;

    private c(Context context) {
        a_4 = context;
    }

    /** getInstance: the default app. */
    public static c b() {
        return new c(splitties.init.AppCtxKt.getAppCtx());
    }

    /** checkNotDeleted: the stand-in is never deleted. */
    public void a() {}
}
