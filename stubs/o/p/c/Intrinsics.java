// Stands for kotlin.jvm.internal.Intrinsics under the shrunk package o.p.c, with its shrunk member names: each hands on to the real one.
package o.p.c;

public final class Intrinsics {
    private Intrinsics() {}

    /** areEqual. */
    public static boolean a(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
    /** checkExpressionValueIsNotNull. */
    public static void b(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    /** checkNotNull. */
    public static void c(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    /** checkNotNullExpressionValue. */
    public static void d(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    /** checkNotNullParameter. */
    public static void e(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }
    /** checkParameterIsNotNull. */
    public static void f(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }
}
