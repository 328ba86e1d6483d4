/*
 * Rx mapping function that shifts a date-time by a number of seconds, shared as a single stateless
 * instance.
 */
package app.topic.timeline;

import java.time.ZonedDateTime;

import io.reactivex.functions.Function;
import kotlin.Pair;

public final class DateTimeWithOffset<T, R> implements Function<Pair<? extends ZonedDateTime, ? extends Integer>, ZonedDateTime> {

    public DateTimeWithOffset() {
    }

    @Override
    public final ZonedDateTime apply(Pair<? extends ZonedDateTime, ? extends Integer> pair) {
        var baseDateTime = (ZonedDateTime) pair.getFirst();
        var offsetSeconds = (Integer) pair.getSecond();
        // Example: midnight plus 5400 gives 01:30 on the same day in the same zone; midnight plus
        // 86400 gives the next midnight.
        return baseDateTime.plusSeconds(offsetSeconds);
    }

    public static final DateTimeWithOffset INSTANCE;

    static {
        DateTimeWithOffset instance = new DateTimeWithOffset();
        INSTANCE = instance;
    }
}
