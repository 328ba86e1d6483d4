// Plain stand-in for awesome-app-rating's RatingThreshold (not served): the project's own StarRating.
package com.suddenh4x.ratingdialog.preferences;

import app.rating.prefs.StarRating;

public final class RatingThreshold {
    private RatingThreshold() {}

    public static final StarRating FOUR = StarRating.FOUR;
}
