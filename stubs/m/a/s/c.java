// Stands for io.reactivex.functions.Consumer (shrunk m.a.s.c): g(value) = accept(value).
package m.a.s;

import io.reactivex.functions.Consumer;

public interface c<T> extends Consumer<T> {
    void g(T value);

    @Override
    default void accept(T value) { g(value); }
}
