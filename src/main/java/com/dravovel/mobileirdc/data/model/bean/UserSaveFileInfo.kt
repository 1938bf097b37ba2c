package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 云存档信息
 */
@Keep
data class UserSaveFileInfo(
    @SerializedName("game_id")
    val gameId: Int = 0,
    @SerializedName("update_time")
    val updateTime: String = ""
)
