/*
 * A page of team-up rooms for the discovery tab, read from JSON by Gson.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 发现-开黑房间
 */
@Keep
data class DiscoveryGangUpBean(
    val list: List<ListBean> = emptyList()
) {
    /**
     * One room card's data; every field defaults to an empty string.
     */
    @Keep
    data class ListBean(
        @SerializedName("room_id")
        val roomId: String = "",
        @SerializedName("room_name")
        val roomName: String = "",
        @SerializedName("image_url")
        val imageUrl: String = "",
        @SerializedName("online_number")
        val onlineNumber: String = "",
        val title: String = "",
        /** 为空表示无密码 */
        val password: String = ""
    )
}
