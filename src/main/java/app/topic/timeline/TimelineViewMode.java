package app.topic.timeline;

/**
 * How a timeline strip is drawn: a flat bar, or day/night bars of two heights. Stored by name in
 * the preferences, so the names must not change.
 */
public enum TimelineViewMode {
    FLAT,
    DAY_AND_NIGHT
}
