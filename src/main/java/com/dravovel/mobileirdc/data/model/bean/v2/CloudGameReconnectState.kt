package com.dravovel.mobileirdc.data.model.bean.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 断线重连状态
 */
@Keep
data class CloudGameReconnectState(
    @SerializedName("user_id")
    val userId: String = "",
    @SerializedName("room_id")
    val roomId: Int = 0,
    @SerializedName("config_id")
    val configId: Int = 0,
    @SerializedName("game_id")
    val gameId: Int = 0,
    @SerializedName("is_cloud_game")
    val isCloudGame: Int = 0
)
