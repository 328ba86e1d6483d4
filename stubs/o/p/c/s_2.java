// Stands for kotlin.jvm.internal.Reflection (shrunk o.p.c.s_2): a = its factory field.
// Kept because Reflection.factory is private: RemoclePref null-checks it where Reflection.mutableProperty1 was inlined.
package o.p.c;

import kotlin.jvm.internal.ReflectionFactory;

public final class s_2 {
    private s_2() {}

    /** Reflection.factory. */
    public static final ReflectionFactory a = new ReflectionFactory();
}
