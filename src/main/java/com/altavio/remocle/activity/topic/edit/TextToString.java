/*
 * Converts each CharSequence to a String with toString, so text-change events can feed String
 * relays through one shared INSTANCE.
 */
package com.altavio.remocle.activity.topic.edit;

import io.reactivex.functions.Function;

public final class TextToString<T, R> implements Function<CharSequence, String> {
    public static final TextToString INSTANCE = new TextToString();

    public TextToString() {
    }

    @Override
    public String apply(CharSequence charSequence) {
        return charSequence.toString();
    }
}
