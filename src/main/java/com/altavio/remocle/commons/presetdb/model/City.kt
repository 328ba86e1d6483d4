/*
 * Describes one preset city with its GeoNames id, names, population, country and time zone, and
 * moves it through Parcels. Fields are written in constructor order and read back positionally in
 * the same order.
 */
package com.altavio.remocle.commons.presetdb.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class City(
    val geoNamesId: Int,
    val name: String,
    val alternateNames: String,
    val type: String,
    val population: Int,
    val countryCode: String,
    val timeZoneName: String,
    val countryName: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(geoNamesId)
        dest.writeString(name)
        dest.writeString(alternateNames)
        dest.writeString(type)
        dest.writeInt(population)
        dest.writeString(countryCode)
        dest.writeString(timeZoneName)
        dest.writeString(countryName)
    }

    /**
     * Naming the companion CREATOR gives City the static CREATOR field Android looks up to rebuild
     * parcels.
     */
    companion object CREATOR: Parcelable.Creator<City> {
        /**
         * Arguments are read positionally, so the second readInt must be population, matching
         * writeToParcel's fifth write.
         */
        override fun createFromParcel(source: Parcel) = City(source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<City>(size)
    }
}
