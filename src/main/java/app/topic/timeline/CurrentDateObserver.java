/*
 * Reacts to each new selected date. It writes the date into the current-date button using a
 * locale-specific pattern, then shows the "today" label only when that date is the start of today
 * in the topic's time zone.
 */
package app.topic.timeline;

import android.widget.Button;
import android.widget.TextView;

import com.altavio.remocle.R;
import com.altavio.remocle.commons.db.model.Topic;

import app.main.BillingDaoKt;
import app.locale.LocalePatterns;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.Map;

public final class CurrentDateObserver<T> implements Consumer<ZonedDateTime> {

    public final TopicFragment activity;

    @Override
    public void accept(ZonedDateTime date) {
        Button currentDateButton = (Button) activity.findCachedView(R.id.currentDateButton);
        LocalePatterns patterns = LocalePatterns.INSTANCE;
        Locale locale = Locale.getDefault();
        // Patterns come from a per-locale map; a locale missing from it falls back to a weekday,
        // day number and short month name pattern.
        String format = (String) ((Map) LocalePatterns.patternLookup.getValue()).get(locale);
        if (format == null) {
            format = "EEE, d MMM";
        }

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(format);
        String formattedText = formatter.format(date);
        currentDateButton.setText(formattedText);
        Topic topic = activity.topic;
        // The topic must already be set, otherwise a Kotlin uninitialized-property exception is
        // thrown before the clock is read.
        if (topic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topic");
            throw null;
        }
        ZonedDateTime currentDateTime = ZonedDateTime.now(BillingDaoKt.zoneIdOf(topic));
        ZonedDateTime currentDate = currentDateTime.truncatedTo(ChronoUnit.DAYS);
        TextView todayTextView = (TextView) activity.findCachedView(R.id.todayTextView);
        // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the hidden label keeps its space.
        // ZonedDateTime equality also compares zone and offset, so only midnight in the topic's
        // own zone counts as today.
        todayTextView.setVisibility(!Intrinsics.areEqual(date, currentDate) ? 4 : 0);
    }

    public CurrentDateObserver(TopicFragment activity) {
        this.activity = activity;
    }
}
