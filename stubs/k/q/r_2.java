// Stands for androidx.lifecycle.Observer (shrunk k.q.r_2): a(value) = onChanged(value).
package k.q;

import androidx.lifecycle.Observer;

public interface r_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) { a(value); }
}
