/*
 * Wraps a Rect as an event value whose equality, hash and text form all follow that Rect.
 */
package app.topic.timeline;

import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineBarMeasuredEvent {
    public final Rect rect;

    public TimelineBarMeasuredEvent(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        this.rect = rect;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TimelineBarMeasuredEvent) {
                TimelineBarMeasuredEvent event = (TimelineBarMeasuredEvent)other;
                // Rect compares coordinates, so events holding distinct Rects with equal edges are
                // equal. Mutating a shared Rect changes both equality and hash.
                if (Intrinsics.areEqual(this.rect, event.rect)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Rect rect = this.rect;
        return rect != null ? rect.hashCode() : 0;
    }

    public String toString() {
        return "TimelineBarMeasuredEvent(rect=" + this.rect + ")";
    }
}
