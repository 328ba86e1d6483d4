/*
 * Kotlin property reference, bound to a RemoclePref instance, that reads its hourFormat24hr
 * preference.
 */
package app.topic.timeline;

import com.altavio.remocle.RemoclePref;

import java.util.Objects;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class HourFormat24hrProperty extends PropertyReference0Impl {

    @Override
    public Object get() {
        RemoclePref pref = (RemoclePref) this.receiver;
        Objects.requireNonNull(pref);
        // Reads through the preference delegate, using the fourth entry of delegatedProperties as
        // the property key; the boolean is boxed again on return.
        return ((Boolean) RemoclePref.hourFormat24hrDelegate.getValue(pref, RemoclePref.delegatedProperties[3])).booleanValue();
    }

    public HourFormat24hrProperty(RemoclePref pref) {
        super(pref, RemoclePref.class, "hourFormat24hr",
                "getHourFormat24hr()Z", 0);
    }
}
