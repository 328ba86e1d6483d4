/*
 * Declares two modes, FLAT and DAY_AND_NIGHT, with no attached behavior.
 */
package app.topic.timeline;

public enum DayNightMode {
    FLAT,
    DAY_AND_NIGHT;
}
