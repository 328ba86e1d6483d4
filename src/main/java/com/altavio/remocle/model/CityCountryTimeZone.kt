/*
 * Holds a city, its country and a time zone name, and writes them into a Parcel for
 * CityCountryTimeZoneCreator to rebuild.
 */
package com.altavio.remocle.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CityCountryTimeZone(val city: String, val country: String, val timeZoneName: String): Parcelable {
    override fun describeContents() = 0

    override fun toString(): String {
        return "$city, $country"
    }

    /**
     * The write order must match the three reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(timeZoneName)
    }

    companion object {
        @JvmField
        val CREATOR = CityCountryTimeZoneCreator()
    }
}
