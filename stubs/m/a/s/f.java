// Stands for io.reactivex.functions.Function (shrunk m.a.s.f).
package m.a.s;

public interface f<T, R> extends io.reactivex.functions.Function<T, R> {
}
