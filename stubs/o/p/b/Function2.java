// Stands for kotlin.jvm.functions.Function2 as the shrunk code implements it (invoke(Object, Object)); the type arguments only name the parameters.
package o.p.b;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<Object, Object, R> {
}
