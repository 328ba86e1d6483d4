/*
 * Rebuilds CityCountryTimeZone objects from a Parcel and allocates typed arrays for Parcelable
 * arrays.
 */
package com.altavio.remocle.model

import android.os.Parcel
import android.os.Parcelable

class CityCountryTimeZoneCreator : Parcelable.Creator<CityCountryTimeZone> {
    override fun newArray(size: Int): Array<CityCountryTimeZone?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): CityCountryTimeZone {
        // A null string read here throws NullPointerException through the !! check.
        return CityCountryTimeZone(source.readString()!!, source.readString()!!, source.readString()!!)
    }
}
