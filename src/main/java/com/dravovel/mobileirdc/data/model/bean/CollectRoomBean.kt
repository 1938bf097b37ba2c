/*
 * A favourited room, mapped by Gson from snake_case JSON keys.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 收藏的房间
 */
@Keep
data class CollectRoomBean(
    val roomid: String = "",
    @SerializedName("room_name")
    val roomName: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("online_number")
    val onlineNumber: String = ""
) {
    /**
     * Exposes roomid under a camel-case accessor name.
     */
    fun getRoomId(): String = roomid
}
