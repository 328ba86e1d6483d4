/*
 * Recommendation modes passed in as a navigation argument. @Keep preserves the constants through
 * code shrinking.
 */
package com.altavio.remocle.activity.topic.timezone;

import androidx.annotation.Keep;

@Keep
public enum RecommendationMode {
    CURRENT_TIME_ZONE,
    POPULAR_CITIES
}
