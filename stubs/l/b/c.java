// Stands for dagger.internal.MapBuilder (shrunk l.b.c): a = the contributions, sized by Dagger's helper.
package l.b;

import dagger.internal.DaggerCollections;

import java.util.Map;

public final class c<K, V> {
    public final Map<K, V> a;

    public c(int size) {
        a = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
    }
}
