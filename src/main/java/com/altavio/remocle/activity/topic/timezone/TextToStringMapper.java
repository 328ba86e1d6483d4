/*
 * Turns each CharSequence, such as a search field's editable text, into a String. The single
 * INSTANCE is shared, and null input throws.
 */
package com.altavio.remocle.activity.topic.timezone;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TextToStringMapper implements Function {
    public static final TextToStringMapper INSTANCE = new TextToStringMapper();

    @Override
    public Object apply(Object value) {
        CharSequence it = (CharSequence) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.toString();
    }
}
