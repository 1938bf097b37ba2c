/*
 * Namespace for game and machine-type list types; only the Parcelable title/context entry is
 * defined here.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 游戏/机型列表
 */
@Keep
class GameListData {
    /**
     * 机型说明条目
     */
    @Keep
    data class TitleContext(
        val title: String = "",
        val context: String = ""
    ) : Parcelable {
        /**
         * Writes title then context; createFromParcel reads them back in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(context)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TitleContext> = object : Parcelable.Creator<TitleContext> {
                // Both strings are asserted non-null, to match the non-null constructor
                // parameters.
                override fun createFromParcel(parcel: Parcel): TitleContext =
                    TitleContext(parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int): Array<TitleContext?> = arrayOfNulls(size)
            }
        }
    }
}
