// Stands for kotlin.jvm.internal.MutablePropertyReference1Impl (shrunk o.p.c.l_2): a property reference by owner, name and signature.
package o.p.c;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public class l_2 extends MutablePropertyReference1Impl implements o.t.g {
    public l_2(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
