package app.locale;

import android.text.format.DateFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

/**
 * The short "weekday, day, month" date pattern of each locale, for the topic screen's date button.
 */
public final class LocalePatterns {
    public static final LocalePatterns INSTANCE = new LocalePatterns();

    /** [language, region, script, variant] with the locale's best pattern for the skeleton "EEEdMMM". */
    public static final List<Pair<List<String>, String>> skeletonPatterns = new ArrayList<>();

    /** Locale to pattern, built from skeletonPatterns on first use. */
    public static final Lazy<Map<Locale, String>> patternLookup = LazyKt.lazy(LocaleNames.INSTANCE);

    static {
        for (Locale locale : Locale.getAvailableLocales()) {
            if (locale.getVariant().isEmpty() && !locale.hasExtensions()) {
                skeletonPatterns.add(new Pair<>(Arrays.asList(locale.getLanguage(), locale.getCountry(), locale.getScript(), ""),
                        DateFormat.getBestDateTimePattern(locale, "EEEdMMM")));
            }
        }
    }

    private LocalePatterns() {
    }
}
