// Stands for kotlin.coroutines.jvm.internal.DebugMetadata under the shrunk package o.n.j.a: where a suspend body was compiled from.
package o.n.j.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DebugMetadata {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
