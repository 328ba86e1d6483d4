// Stands for kotlin.jvm.internal.Reflection (shrunk o.p.c.s_2): a(Class) = getOrCreateKotlinClass.
package o.p.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class s_2 {
    private s_2() {}

    /** Reflection.factory. */
    public static final t_2 a = new t_2();

    public static KClass a(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }
}
