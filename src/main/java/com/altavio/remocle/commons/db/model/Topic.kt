/*
 * Carries a titled list of timelines with a creation time, mapped for Gson by the b_2 field names
 * and sent through Parcels. writeToParcel and CREATOR write and read the same field sequence, so
 * both must change together.
 */
package com.altavio.remocle.commons.db.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import com.altavio.remocle.model.Timeline

@Keep
data class Topic(
    @field:b_2("id")
    val id: Int = 0,
    @field:b_2("title")
    val title: String,
    @field:b_2("timelines")
    val timelines: List<Timeline>,
    @field:b_2("createdAt")
    val createdAt: Long
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        // The count prefix tells createFromParcel how many timelines to read back; an empty list
        // writes 0 and reads none.
        dest.writeInt(timelines.size)
        timelines.forEach {
            // Each timeline is flattened inline and restored with Timeline.CREATOR, so both must
            // stay in step.
            it.writeToParcel(dest, 0)
        }
        dest.writeLong(createdAt)
    }

    companion object {
        /** The trailing "add topic" page of the main screen stands for this topic. */
        @JvmField
        val dummyTopicForTutorial = Topic(-1, "", emptyList(), 0L)

        @JvmField
        val CREATOR: Parcelable.Creator<Topic> = object : Parcelable.Creator<Topic> {
            override fun createFromParcel(source: Parcel): Topic {
                val id = source.readInt()
                val title = source.readString()!!
                val size = source.readInt()
                val timelines = ArrayList<Timeline>(size)
                for (i in 0 until size) {
                    timelines.add(Timeline.CREATOR.createFromParcel(source))
                }
                // createdAt is read only after every timeline, matching its last place in
                // writeToParcel.
                val createdAt = source.readLong()
                return Topic(id = id, title = title, timelines = timelines,  createdAt = createdAt)
            }

            override fun newArray(size: Int) = arrayOfNulls<Topic>(size)
        }
    }
}
