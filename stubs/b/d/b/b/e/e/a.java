// Play Billing stand-in: the billing library's helper (shrunk b.d.b.b.e.e.a): logging and reading a store response Bundle.
package b.d.b.b.e.e;

import android.os.Bundle;
import android.util.Log;

public final class a {
    private a() {}

    /** The response code of a store Bundle (6 = error when there is none). */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        return code instanceof Integer ? (Integer) code : 6;
    }

    /** The debug message of a store Bundle. */
    public static String e(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }

    public static void c(String tag, String message) { Log.v(tag, message); }

    public static void f(String tag, String message) { Log.w(tag, message); }
}
