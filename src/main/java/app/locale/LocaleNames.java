/*
 * Builds a map from Locale to pattern string out of the pairs in LocalePatterns.skeletonPatterns.
 * Each pair gives language, region, script and variant parts plus a pattern. The map keeps the
 * order of the source list, and a later pair whose parts build an equal Locale replaces the
 * earlier pattern.
 */
package app.locale;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocaleNames extends Lambda<Map<Locale, String>> implements Function0<Map<Locale, String>> {
    /**
     * A single shared instance that can be passed wherever a no-argument function returning the
     * map is expected.
     */
    public static final LocaleNames INSTANCE = new LocaleNames();

    public LocaleNames() {
        super(0);
    }

    @Override
    public Map<Locale, String> invoke() {
        Map<Locale, String> patterns = new LinkedHashMap<>();
        LocalePatterns localePatterns = LocalePatterns.INSTANCE;
        for (Pair<List<String>, String> pair : LocalePatterns.skeletonPatterns) {
            List<String> localeParts = pair.getFirst();
            String pattern = pair.getSecond();
            // Each parts list needs at least four entries in language, region, script, variant
            // order; Locale.Builder throws IllformedLocaleException for any ill-formed part.
            Locale locale = new Locale.Builder().setLanguage(localeParts.get(0)).setRegion(localeParts.get(1)).setScript(localeParts.get(2)).setVariant(localeParts.get(3)).build();
            Intrinsics.checkNotNullExpressionValue(locale, "locale");
            patterns.put(locale, pattern);
        }
        return patterns;
    }
}
