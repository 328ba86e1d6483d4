// Stands for kotlin.jvm.internal.Intrinsics under the shrunk package o.p.c, with its shrunk member names: each hands on to the real one.
// Kept only for app/billing/key/PurchaseKeyFormatter, which must stay as it is; every other caller uses the real class.
package o.p.c;

public final class Intrinsics {
    private Intrinsics() {}

    /** checkNotNullParameter. */
    public static void e(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }
}
