/*
 * Rebuilds Schedule objects from a Parcel, reading fields in the order Schedule.writeToParcel
 * writes them.
 */
package com.altavio.remocle.model

import android.os.Parcel
import android.os.Parcelable

class ScheduleCreator : Parcelable.Creator<Schedule> {
    override fun newArray(size: Int): Array<Schedule?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): Schedule {
        // Any non-zero int restores isEnabled as true.
        return Schedule(source.readInt() != 0, source.readInt(), source.readInt(), source.readString()!!, source.readString()!!, source.readInt())
    }
}
