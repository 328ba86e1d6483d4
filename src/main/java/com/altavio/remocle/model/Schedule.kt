/*
 * Describes a schedule with an on/off flag, start and end times, a color string, an emoji and a
 * weekday repeat mask, written to a Parcel in the order ScheduleCreator reads it. The companion
 * holds one bit per weekday and a test for a bit by its index.
 */
package com.altavio.remocle.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlin.math.pow

@Keep
data class Schedule(val isEnabled: Boolean = true, val startTime: Int = 0, val endTime: Int = 0, val color: String = "#dd2c00", val emoji: String = "🖥", val repeat: Int = REPEAT_ALL) : Parcelable {

    override fun describeContents() = 0

    override fun toString(): String {
        return "Schedule(isEnabled=$isEnabled, startTime=$startTime, endTime=$endTime, color=$color, emoji=$emoji, repeat=$repeat)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(startTime)
        parcel.writeInt(endTime)
        parcel.writeString(color)
        parcel.writeString(emoji)
        parcel.writeInt(repeat)
    }

    companion object RepeatBits {
        const val REPEAT_NONE = 0
        const val REPEAT_MONDAY = 1     // 00000000 00000000 00000000 00000001
        const val REPEAT_TUESDAY = 2    // 00000000 00000000 00000000 00000010
        const val REPEAT_WEDNESDAY = 4  // 00000000 00000000 00000000 00000100
        const val REPEAT_THURSDAY = 8   // 00000000 00000000 00000000 00001000
        const val REPEAT_FRIDAY = 16    // 00000000 00000000 00000000 00010000
        const val REPEAT_SATURDAY = 32  // 00000000 00000000 00000000 00100000
        const val REPEAT_SUNDAY = 64    // 00000000 00000000 00000000 01000000
        const val REPEAT_ALL = 127      // 00000000 00000000 00000000 01111111

        @JvmField
        val CREATOR = ScheduleCreator()

        /**
         * The bit argument is a zero-based index, not a mask: bit 2 gives 2^2 = 4, which is
         * Wednesday, and 4 and REPEAT_ALL 127 is 4, so the result is true.
         */
        fun isBitSet(bit: Int, bits: Int): Boolean = 2.0.pow(bit).toInt() and bits > 0
    }
}
