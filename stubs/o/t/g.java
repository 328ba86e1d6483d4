// Stands for kotlin.reflect.KProperty (shrunk o.t.g).
package o.t;

import kotlin.reflect.KProperty;

public interface g<V> extends KProperty<V> {}
