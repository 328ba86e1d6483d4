/*
 * Singleton holding six persisted app settings, each backed by a preference object stored in a
 * static field. The static block builds one property reference per setting into
 * delegatedProperties, creates INSTANCE, then builds each preference and binds it to the reference
 * at the same index. Every getter and setter passes that same index back to its delegate. The
 * array position therefore ties a field, its reference and its accessors together, and moving an
 * entry without moving all three would read or write a different setting.
 */
package com.altavio.remocle;

import app.topic.timeline.TimelineViewMode;
import b.c.a.e;
import com.chibatching.kotpref.enumpref.EnumValuePref;
import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.StringPref;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import o.p.c.s_2;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class RemoclePref extends e {
    /**
     * Indexes 0 to 5 are isFirstLaunch, hasManuallySavedFirstTopic, hasSeenScheduleTutorial,
     * hourFormat24hr, timelineViewMode and barColor, in that order.
     */
    public static final KProperty[] delegatedProperties;
    public static final RemoclePref INSTANCE;
    public static final ReadWriteProperty isFirstLaunchDelegate;
    public static final ReadWriteProperty hasManuallySavedFirstTopicDelegate;
    public static final ReadWriteProperty hasSeenScheduleTutorialDelegate;
    public static final ReadWriteProperty hourFormat24hrDelegate;
    public static final ReadWriteProperty timelineViewModeDelegate;
    public static final ReadWriteProperty barColorDelegate;

    // Property references first, then one preference delegate per property
    static {
        KProperty[] properties = new KProperty[6];
        MutablePropertyReference1Impl isFirstLaunchRef = new MutablePropertyReference1Impl(RemoclePref.class, "isFirstLaunch", "isFirstLaunch()Z", 0);
        // The factory is only null-checked here; each reference is stored in the array directly.
        ReflectionFactory factory = s_2.a;
        Objects.requireNonNull(factory);
        properties[0] = isFirstLaunchRef;
        MutablePropertyReference1Impl hasManuallySavedFirstTopicRef = new MutablePropertyReference1Impl(RemoclePref.class, "hasManuallySavedFirstTopic", "getHasManuallySavedFirstTopic()Z", 0);
        Objects.requireNonNull(factory);
        properties[1] = hasManuallySavedFirstTopicRef;
        MutablePropertyReference1Impl hasSeenScheduleTutorialRef = new MutablePropertyReference1Impl(RemoclePref.class, "hasSeenScheduleTutorial", "getHasSeenScheduleTutorial()Z", 0);
        Objects.requireNonNull(factory);
        properties[2] = hasSeenScheduleTutorialRef;
        MutablePropertyReference1Impl hourFormat24hrRef = new MutablePropertyReference1Impl(RemoclePref.class, "hourFormat24hr", "getHourFormat24hr()Z", 0);
        Objects.requireNonNull(factory);
        properties[3] = hourFormat24hrRef;
        MutablePropertyReference1Impl timelineViewModeRef = new MutablePropertyReference1Impl(RemoclePref.class, "timelineViewMode",
                "getTimelineViewMode()Lcom/altavio/remocle/activity/topic/TimelineViewMode;", 0);
        Objects.requireNonNull(factory);
        properties[4] = timelineViewModeRef;
        MutablePropertyReference1Impl barColorRef = new MutablePropertyReference1Impl(RemoclePref.class, "barColor", "getBarColor()Ljava/lang/String;", 0);
        Objects.requireNonNull(factory);
        properties[5] = barColorRef;
        // The array is published before INSTANCE and the delegates are built, because every
        // provideDelegate call below reads it.
        delegatedProperties = properties;
        // Created before any preference, since each one is built against INSTANCE and bound to it.
        INSTANCE = new RemoclePref();
        // isFirstLaunch is the only boolean built with true and with 6 as the fifth argument; the
        // other three pass false and 7.
        AbstractPref firstLaunchPref = e.a(INSTANCE, true, null, false, 6, null);
        firstLaunchPref.provideDelegate(INSTANCE, delegatedProperties[0]);
        // The preference object itself is kept as the delegate; the value returned by
        // provideDelegate is not used.
        isFirstLaunchDelegate = firstLaunchPref;
        AbstractPref savedFirstTopicPref = e.a(INSTANCE, false, null, false, 7, null);
        savedFirstTopicPref.provideDelegate(INSTANCE, delegatedProperties[1]);
        hasManuallySavedFirstTopicDelegate = savedFirstTopicPref;
        AbstractPref scheduleTutorialPref = e.a(INSTANCE, false, null, false, 7, null);
        scheduleTutorialPref.provideDelegate(INSTANCE, delegatedProperties[2]);
        hasSeenScheduleTutorialDelegate = scheduleTutorialPref;
        AbstractPref hourFormatPref = e.a(INSTANCE, false, null, false, 7, null);
        hourFormatPref.provideDelegate(INSTANCE, delegatedProperties[3]);
        hourFormat24hrDelegate = hourFormatPref;
        TimelineViewMode flat = TimelineViewMode.FLAT;
        // Timeline view mode is stored as an enum preference with FLAT as its default.
        AbstractPref viewModePref = new EnumValuePref<>(Reflection.getOrCreateKotlinClass(TimelineViewMode.class), flat, null, false);
        viewModePref.provideDelegate(INSTANCE, delegatedProperties[4]);
        timelineViewModeDelegate = viewModePref;
        Intrinsics.checkNotNullParameter("#ffd600", "default");
        // Bar colour is a string preference whose default is the hex colour #ffd600.
        AbstractPref<String> barColorPref = new StringPref("#ffd600", null, false);
        barColorPref.provideDelegate(INSTANCE, delegatedProperties[5]);
        barColorDelegate = barColorPref;
    }

    /**
     * Private so the static INSTANCE is the only instance.
     */
    private RemoclePref() {
        super(null, null, 3);
    }

    /**
     * Unboxes the delegate's Object result; a null value would throw NullPointerException here.
     */
    public final boolean isFirstLaunch() {
        return (Boolean) isFirstLaunchDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setFirstLaunch(boolean value) {
        isFirstLaunchDelegate.setValue(this, delegatedProperties[0], value);
    }

    public final boolean getHasManuallySavedFirstTopic() {
        return (Boolean) hasManuallySavedFirstTopicDelegate.getValue(this, delegatedProperties[1]);
    }

    public final void setHasManuallySavedFirstTopic(boolean value) {
        hasManuallySavedFirstTopicDelegate.setValue(this, delegatedProperties[1], value);
    }

    public final boolean getHasSeenScheduleTutorial() {
        return (Boolean) hasSeenScheduleTutorialDelegate.getValue(this, delegatedProperties[2]);
    }

    public final void setHasSeenScheduleTutorial(boolean value) {
        hasSeenScheduleTutorialDelegate.setValue(this, delegatedProperties[2], value);
    }

    public final boolean getHourFormat24hr() {
        return (Boolean) hourFormat24hrDelegate.getValue(this, delegatedProperties[3]);
    }

    public final void setHourFormat24hr(boolean value) {
        hourFormat24hrDelegate.setValue(this, delegatedProperties[3], value);
    }

    public final String getBarColor() {
        return (String) barColorDelegate.getValue(this, delegatedProperties[5]);
    }

    /**
     * The cast relies on delegate 4 being the enum preference built with TimelineViewMode.
     */
    public final TimelineViewMode getTimelineViewMode() {
        return (TimelineViewMode) timelineViewModeDelegate.getValue(this, delegatedProperties[4]);
    }

    public final void setTimelineViewMode(TimelineViewMode value) {
        timelineViewModeDelegate.setValue(this, delegatedProperties[4], value);
    }
}
