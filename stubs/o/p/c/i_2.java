// Stands for kotlin.jvm.internal.Lambda (shrunk o.p.c.i_2): holds a compiled lambda's arity; not a subclass, so that Java subclasses may implement Function0<T>.
package o.p.c;

public abstract class i_2 implements java.io.Serializable {
    private final int arity;

    public i_2(int arity) { this.arity = arity; }

    public int getArity() { return arity; }
}
