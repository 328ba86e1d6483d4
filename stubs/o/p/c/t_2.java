// Stands for kotlin.jvm.internal.ReflectionFactory (shrunk o.p.c.t_2).
package o.p.c;

import kotlin.jvm.internal.ReflectionFactory;

public class t_2 extends ReflectionFactory {}
