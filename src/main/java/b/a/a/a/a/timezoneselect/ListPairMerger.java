package b.a.a.a.a.timezoneselect;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unpacks a pair of lists from e and f and passes both, in that order, to o.l.e.l. One stateless
 * INSTANCE is shared.
 */
public final class ListPairMerger<T, R> implements m.a.s.f {

    public ListPairMerger() {
        super();
    }

    @Override
    public final Object apply(Object object) {
        o.e pair = (o.e) object;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        List a = (List) pair.e;
        List b = (List) pair.f;
        return o.l.e.l(a, b);
    }

    public static final ListPairMerger INSTANCE;

    static {
        INSTANCE = new ListPairMerger();
    }
}
