// Stands for kotlin.jvm.functions.Function0 (shrunk o.p.b.a): a() = invoke().
package o.p.b;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() { return a(); }
}
