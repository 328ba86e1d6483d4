/*
 * Maps a list to whether it has no elements, so an empty list gives true and a list of three gives
 * false. The single INSTANCE is shared, and a null list throws.
 */
package com.altavio.remocle.activity.topic.timezone;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyListPredicate implements Function {
    public static final EmptyListPredicate INSTANCE = new EmptyListPredicate();

    @Override
    public Object apply(Object value) {
        List it = (List) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.size() == 0;
    }
}
