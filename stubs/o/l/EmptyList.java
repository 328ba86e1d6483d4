// Stands for kotlin.collections.EmptyList under the shrunk package o.l: e_2 = the empty list.
package o.l;

import java.util.List;

public final class EmptyList {
    private EmptyList() {}

    public static final List<Object> e_2 = kotlin.collections.CollectionsKt.emptyList();
}
