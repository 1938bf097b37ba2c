/*
 * One banner or activity entry that can travel between Android components as a Parcel, writing and
 * reading its seven fields in one fixed order.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * banner / 活动入口
 */
@Keep
data class BannerData(
    val create_time: String,
    val id: Int,
    val link_url: String,
    val name: String?,
    val pic_url: String,
    val position: Int,
    val status: Int
) : Parcelable {

    /**
     * The write order must match the constructor argument order read in createFromParcel; swapping
     * two writes would shift every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(create_time)
        parcel.writeInt(id)
        parcel.writeString(link_url)
        parcel.writeString(name)
        parcel.writeString(pic_url)
        parcel.writeInt(position)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerData> = object : Parcelable.Creator<BannerData> {
            // Reads back in write order; every string except name is asserted non-null, so a null
            // in any of them throws.
            override fun createFromParcel(parcel: Parcel): BannerData = BannerData(
                parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString(),
                parcel.readString()!!, parcel.readInt(), parcel.readInt()
            )

            override fun newArray(size: Int): Array<BannerData?> = arrayOfNulls(size)
        }
    }
}
