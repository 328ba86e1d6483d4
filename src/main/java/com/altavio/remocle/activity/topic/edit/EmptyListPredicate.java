/*
 * Maps a list to true when it holds no elements; the single raw INSTANCE is shared by callers.
 */
package com.altavio.remocle.activity.topic.edit;

import java.util.List;

import io.reactivex.functions.Function;

public final class EmptyListPredicate<T, R> implements Function<List<T>, Boolean> {
    public static final EmptyListPredicate INSTANCE = new EmptyListPredicate();

    @Override
    public Boolean apply(List<T> list) {
        return list.size() == 0;
    }
}
