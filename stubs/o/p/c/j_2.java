// Stands for kotlin.jvm.internal.PropertyReference0Impl (shrunk o.p.c.j_2): a bound property reference; f = its receiver.
package o.p.c;

import kotlin.jvm.internal.PropertyReference0Impl;

public class j_2 extends PropertyReference0Impl {
    public final Object f;

    public j_2(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
        this.f = receiver;
    }
}
