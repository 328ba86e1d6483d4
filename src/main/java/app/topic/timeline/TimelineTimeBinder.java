/*
 * Turns a selected date and a cursor position along a day into display strings for a second time
 * zone. Callers push the day fraction, the selected date and the 24-hour preference into
 * TimelineState. The constructor wires Rx streams that convert the fraction to seconds and add it
 * to the selected date. From that moment they derive the target-zone time text, the weekday with
 * its day shift, the hour offset and daylight-saving info, writing each into the state's relays.
 * The four derived subscriptions go into the shared dispose bag, so disposing it stops those
 * updates.
 */
package app.topic.timeline;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;

public final class TimelineTimeBinder {

    /**
     * The pattern "a hh:mm" puts the AM/PM marker first, as in "AM 02:30"; both formatters use the
     * default locale.
     */
    public final DateTimeFormatter timeFormatter =
            DateTimeFormatter.ofPattern("HH:mm");
    public final DateTimeFormatter timeAmPmFormatter =
            DateTimeFormatter.ofPattern("a hh:mm");

    /**
     * Zone that displayed times are converted into; the base zone is whatever zone the selected
     * date carries.
     */
    public final ZoneId targetZone;
    public final CompositeDisposable disposeBag;

    public final TimelineState state;

    public TimelineTimeBinder(ZoneId baseTz, ZoneId targetTz, CompositeDisposable disposeBag) {
        this.targetZone = targetTz;
        this.disposeBag = disposeBag;
        this.state = new TimelineState();

        // The relay's default 0 passes through here at once, before the streams below subscribe to
        // currentTimeSeconds. That first 0 reaches no one, so those streams start with the next
        // fraction pushed.
        state.dayFraction.map(DayFractionToSeconds.INSTANCE)
                .subscribe(state.currentTimeSeconds);

        BehaviorRelay<ZonedDateTime> selectedDateObservable = state.selectedDate;
        PublishSubject<Integer> seconds = state.currentTimeSeconds;
        BehaviorRelay<Boolean> use24HourFormat = state.use24HourFormat;
        // combineLatest waits until all three sources have a value, and selectedDate has no
        // default, so nothing is emitted before a date is set. Example: midnight plus 5400
        // seconds, with a target zone one hour ahead, gives "02:30" in 24-hour mode.
        Disposable timeDisposable =
                Observable.combineLatest(
                        selectedDateObservable,
                        seconds,
                        use24HourFormat,
                        (t1, t2, t3) ->
                            t1.plusSeconds(t2).withZoneSameInstant(targetZone)
                                    .format(t3 ? timeFormatter : timeAmPmFormatter)
                )
                        .subscribe(state.currentTimeText);
        DisposableKt.addTo(timeDisposable, disposeBag);

        Disposable dayOfWeekDisposable =
                Observable.combineLatest(
                        state.selectedDate,
                        state.currentTimeSeconds,
                        (t1, t2) -> new Pair<>(t1, t2)
                ).map(pair -> {
                    var baseTime = pair.getFirst();
                    var offsetSeconds = pair.getSecond();
                    var time = baseTime.plusSeconds(offsetSeconds);
                    var baseDateTime = time.toLocalDateTime();
                    var targetDateTime = time.withZoneSameInstant(targetZone).toLocalDateTime();

                    // A full-day offset (24:00) still belongs to the selected date
                    var baseDate = !(offsetSeconds == 86400 && !targetDateTime.equals(baseDateTime)) ?
                            baseDateTime.toLocalDate() : baseDateTime.minusDays(1).toLocalDate();
                    // For baseDate above: selected midnight plus 86400 lands on the next midnight.
                    // With a target zone nine hours ahead, baseDate falls back to the selected
                    // date while targetDate is the following day, giving "(D+1)" instead of an
                    // empty shift.
                    var targetDate = targetDateTime.toLocalDate();

                    String dayDiff;
                    // Dates more than a day apart still get only (D-1) or (D+1).
                    if (targetDate.compareTo(baseDate) < 0) {
                        dayDiff = "(D-1)";
                    } else if (targetDate.compareTo(baseDate) > 0) {
                        dayDiff = "(D+1)";
                    } else {
                        dayDiff = "";
                    }
                    // Same-day results keep a trailing space after the short weekday name.
                    return String.format("%s %s",
                            targetDate.format(DateTimeFormatter.ofPattern("EEE")), dayDiff);
                }).subscribe(state.dayDiffText);
        DisposableKt.addTo(dayOfWeekDisposable, disposeBag);

        // Cold stream: each of the two subscriptions below builds its own combineLatest over the
        // same sources.
        Observable<ZonedDateTime> baseDateTimeObservable =
                Observable.combineLatest(
                        state.selectedDate,
                        state.currentTimeSeconds,
                        (t1, t2) -> new Pair<>(t1, t2)
                ).map(DateTimeWithOffset.INSTANCE);

        Disposable timeDiffDisposable =
                baseDateTimeObservable.map(baseDateTime -> {
                    var baseDateTime_ = baseDateTime.toLocalDateTime();
                    var targetDateTime_ =
                            baseDateTime.withZoneSameInstant(targetZone).toLocalDateTime();
                    // At a single instant, the local date-time difference equals the target zone's
                    // offset minus the base zone's offset.
                    var diff = Duration.between(baseDateTime_, targetDateTime_);
                    var hours = diff.toHours();
                    // toHours truncates toward zero and minutes are taken from the absolute value,
                    // so the sign is carried only by hours.
                    var minutes = diff.abs().toMinutes() % 60;

                    if (minutes != 0L) {
                        // A negative diff under one hour has hours 0, so its minus sign is added
                        // here. Examples: +330 minutes gives "+5:30", -210 gives "-3:30" and -30
                        // gives "-0:30".
                        return (diff.isNegative() ? (hours == 0L ? "-" : "") : "+") + hours + ':' + minutes;
                    } else {
                        // Whole hours: +9 gives "+9HRS", -5 gives "-5HRS" and 0 gives "+0HRS".
                        return (diff.isNegative() ? "" : "+") + hours + "HRS";
                    }
                }).subscribe(state.timeDiffText);
        DisposableKt.addTo(timeDiffDisposable, disposeBag);

        Disposable dstDisposable =
                baseDateTimeObservable.map(baseDateTime -> {
                    Instant baseInstant = baseDateTime.toInstant();
                    // Both checks use the target zone's rules at the shown instant, not the base
                    // zone's.
                    var isDst = targetZone.getRules().isDaylightSavings(baseInstant);
                    var nextTransition =
                            targetZone.getRules().nextTransition(baseInstant);
                    var nextTransitionInstant =
                            nextTransition != null ? nextTransition.getInstant() : null;
                    // Zones with no future transition, such as fixed offsets, return no next
                    // transition, and the duration is then null.
                    return nextTransitionInstant == null ?
                            new Pair<Boolean, Duration>(isDst, null) :
                            new Pair<Boolean, Duration>(isDst,
                                    Duration.between(baseInstant, nextTransitionInstant));
                }).subscribe(state.dstInfo);
        DisposableKt.addTo(dstDisposable, disposeBag);
    }

    /**
     * Holds the relays. Behavior relays replay their latest value to new subscribers, while the
     * Publish ones deliver only to observers already subscribed.
     */
    public final class TimelineState {

        /**
         * Cursor position as a fraction of a day; 1 maps to 86400 seconds.
         */
        public final BehaviorRelay<Float> dayFraction;
        public final PublishSubject<Integer> currentTimeSeconds;
        public final BehaviorRelay<String> currentTimeText;
        public final BehaviorRelay<ZonedDateTime> selectedDate;
        public final PublishRelay<String> dayDiffText;
        public final PublishRelay<String> timeDiffText;
        public final BehaviorRelay<Boolean> use24HourFormat;
        public final BehaviorRelay<Pair<Boolean, Duration>> dstInfo;

        public TimelineState() {
            var dayFraction = BehaviorRelay.createDefault(0F);
            this.dayFraction = dayFraction;

            var currentTimeSeconds = PublishSubject.<Integer>create();
            this.currentTimeSeconds = currentTimeSeconds;
            var currentTimeText = BehaviorRelay.<String>createDefault("");
            this.currentTimeText = currentTimeText;

            var selectedDate = BehaviorRelay.<ZonedDateTime>create();
            this.selectedDate = selectedDate;

            var dayDiffText = PublishRelay.<String>create();
            this.dayDiffText = dayDiffText;

            var timeDiffText = PublishRelay.<String>create();
            this.timeDiffText = timeDiffText;

            // Defaults to the AM/PM format until a preference value is pushed.
            var use24HourFormat = BehaviorRelay.createDefault(false);
            this.use24HourFormat = use24HourFormat;

            // Until a date is processed, DST info reads as not in daylight saving, with no known
            // transition.
            var dstInfo = BehaviorRelay.<Pair<Boolean, Duration>>createDefault(new Pair<>(false, null));
            this.dstInfo = dstInfo;
        }
    }
}
