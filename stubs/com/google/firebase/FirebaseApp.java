// Plain stand-in for FirebaseApp (firebase-common, not served): the default app over the running application's context.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    public final Context applicationContext;

    private FirebaseApp(Context context) {
        applicationContext = context;
    }

    /** The default app. */
    public static FirebaseApp getInstance() {
        return new FirebaseApp(splitties.init.AppCtxKt.getAppCtx());
    }

    /** The stand-in is never deleted. */
    public void checkNotDeleted() {}
}
