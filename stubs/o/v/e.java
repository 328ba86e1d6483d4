// Stands for kotlin.text.StringsKt (shrunk o.v.e): each member hands on to the real one.
package o.v;

import kotlin.text.StringsKt;

public final class e {
    private e() {}

    /** equals(String?, String?, ignoreCase). */
    public static boolean d(String first, String second, boolean ignoreCase) { return StringsKt.equals(first, second, ignoreCase); }
}
