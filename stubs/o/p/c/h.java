// Stands for kotlin.jvm.internal.Intrinsics (shrunk o.p.c.h): each member hands on to the real one.
package o.p.c;

import kotlin.jvm.internal.Intrinsics;

public final class h {
    private h() {}

    /** areEqual. */
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    /** checkExpressionValueIsNotNull. */
    public static void b(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    /** checkNotNull. */
    public static void c(Object object) { Intrinsics.checkNotNull(object); }
    /** checkNotNullExpressionValue. */
    public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    /** checkNotNullParameter. */
    public static void e(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }
    /** checkParameterIsNotNull. */
    public static void f(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }
    /** throwUninitializedPropertyAccessException. */
    public static void j(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
