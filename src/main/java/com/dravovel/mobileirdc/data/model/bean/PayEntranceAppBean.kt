/*
 * Describes one pay or advert entrance from the server: its slot, pay kind, media URL, pay URL,
 * target game, user type, and start and end times. It is Parcelable, so it can be passed between
 * components. writeToParcel and createFromParcel must stay in lockstep: all sixteen fields go out
 * and come back in constructor order.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 支付/广告入口配置
 */
@Keep
data class PayEntranceAppBean(
    val id: Int,
    /** 广告位 */
    val position: Int,
    /** 1: 内置浏览器, 2/3: 支付弹窗, 6: 首充 */
    @SerializedName("pay_kind")
    val payKind: Int,
    val channel: String,
    val status: Int,
    /** 图片/视频地址 */
    val url: String,
    @SerializedName("show_type")
    val showType: Int,
    val sort: Int,
    @SerializedName("pay_url")
    val payUrl: String,
    @SerializedName("game_id")
    val gameId: String,
    val name: String,
    @SerializedName("user_type")
    val userType: Int,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("end_time")
    val endTime: String,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("update_time")
    val updateTime: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // run makes the Parcel the receiver, so each bare write call targets it. The order follows
        // the constructor's parameter order.
        parcel.run {
            writeInt(id)
            writeInt(position)
            writeInt(payKind)
            writeString(channel)
            writeInt(status)
            writeString(url)
            writeInt(showType)
            writeInt(sort)
            writeString(payUrl)
            writeString(gameId)
            writeString(name)
            writeInt(userType)
            writeString(startTime)
            writeString(endTime)
            writeString(createTime)
            writeString(updateTime)
        }
    }

    /**
     * Zero, since no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayEntranceAppBean> = object : Parcelable.Creator<PayEntranceAppBean> {
            // Reads in the exact write order; each string uses !!, so a null string in the parcel
            // throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): PayEntranceAppBean = parcel.run {
                PayEntranceAppBean(
                    readInt(), readInt(), readInt(), readString()!!, readInt(), readString()!!, readInt(),
                    readInt(), readString()!!, readString()!!, readString()!!, readInt(), readString()!!,
                    readString()!!, readString()!!, readString()!!
                )
            }

            // Creates the empty array Android needs when it unparcels arrays of this type.
            override fun newArray(size: Int): Array<PayEntranceAppBean?> = arrayOfNulls(size)
        }
    }
}
