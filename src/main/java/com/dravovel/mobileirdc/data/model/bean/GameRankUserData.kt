package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 游戏排行用户
 */
@Keep
class GameRankUserData(
    /** The user's own play time on the game, in minutes. */
    @SerializedName("my_time")
    val myTime: Int = 0
)
