/*
 * Eleven ratings in half-star steps, so each ordinal is twice the star count.
 */
package app.rating.prefs;

/**
 * Represents a star rating
 */
public enum StarRating {
    NONE,
    HALF,
    ONE,
    ONE_AND_A_HALF,
    TWO,
    TWO_AND_A_HALF,
    THREE,
    THREE_AND_A_HALF,
    FOUR,
    FOUR_AND_A_HALF,
    FIVE
}
