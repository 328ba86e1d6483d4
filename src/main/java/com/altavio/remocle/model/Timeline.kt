/*
 * Pairs a CityCountryTimeZone with an optional, replaceable Schedule and writes both into one
 * Parcel for TimelineCreator.
 */
package com.altavio.remocle.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Timeline(val timeZone: CityCountryTimeZone, var schedule: Schedule? = null) : Parcelable {

    override fun describeContents() = 0

    override fun toString(): String {
        return "Timeline(timeZone=$timeZone, schedule=$schedule)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        timeZone.writeToParcel(parcel, 0)
        // A 1 or 0 marker tells the reader whether Schedule fields follow, and a null schedule
        // writes only the 0.
        schedule?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = TimelineCreator()
    }
}
