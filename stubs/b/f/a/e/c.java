// Stands for the rating library's RatingThreshold (shrunk b.f.a.e.c): the project's own StarRating.
package b.f.a.e;

import app.rating.prefs.StarRating;

public final class c {
    private c() {}

    public static final StarRating FOUR = StarRating.FOUR;
}
