package b.a.a.a.a.timezoneselect;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * Unpacks a pair of lists from first and second and passes both, in that order, to CollectionsKt.plus. One stateless
 * INSTANCE is shared.
 */
public final class ListPairMerger<T, R> implements io.reactivex.functions.Function {

    public ListPairMerger() {
        super();
    }

    @Override
    public final Object apply(Object object) {
        Pair pair = (Pair) object;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        List firstList = (List) pair.getFirst();
        List secondList = (List) pair.getSecond();
        return CollectionsKt.plus(firstList, secondList);
    }

    public static final ListPairMerger INSTANCE;

    static {
        INSTANCE = new ListPairMerger();
    }
}
