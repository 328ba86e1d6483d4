// Stands for kotlin.properties.ReadWriteProperty (shrunk o.q.a): b = getValue, a = setValue.
package o.q;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public interface a<T> extends ReadWriteProperty<Object, T> {
    default T b(Object thisRef, KProperty<?> property) {
        return getValue(thisRef, property);
    }

    default void a(Object thisRef, KProperty<?> property, T value) {
        setValue(thisRef, property, value);
    }
}
