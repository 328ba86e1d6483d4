/*
 * Converts a fraction of a day into whole seconds, rounding to the nearest second.
 */
package app.topic.timeline;

import io.reactivex.functions.Function;

import kotlin.math.MathKt;

public final class DayFractionToSeconds<T, R> implements Function<Float, Integer> {

    public DayFractionToSeconds() {
    }

    @Override
    public final Integer apply(Float it) {
        // 0.5 becomes 43200 and 1.0 becomes 86400, which TimelineTimeBinder treats as 24:00.
        return MathKt.roundToInt(it * 86400);
    }

    public static final DayFractionToSeconds INSTANCE;

    static {
        DayFractionToSeconds instance = new DayFractionToSeconds();
        INSTANCE = instance;
    }
}
