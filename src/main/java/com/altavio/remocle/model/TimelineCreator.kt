/*
 * Rebuilds Timeline objects from a Parcel written by Timeline.writeToParcel.
 */
package com.altavio.remocle.model

import android.os.Parcel
import android.os.Parcelable

class TimelineCreator : Parcelable.Creator<Timeline> {
    override fun newArray(size: Int): Array<Timeline?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): Timeline {
        // Arguments are evaluated in order, so the time zone strings are read before the marker
        // int and any schedule fields.
        return Timeline(
                CityCountryTimeZone.CREATOR.createFromParcel(source),
                if (source.readInt() != 0) Schedule.CREATOR.createFromParcel(source) else null
        )
    }
}
