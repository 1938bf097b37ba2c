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
    val myTime: Int = 0,
    /** The players of the most play time on the game, most first. */
    @SerializedName("rank_users")
    val rankUsers: List<RankUser>? = null
) {
    @Keep
    class RankUser(
        @SerializedName("nick_name")
        val nickName: String = "",
        @SerializedName("head_img")
        val headImg: String = "",
        /** Play time on the game, in minutes. */
        @SerializedName("play_time")
        val playTime: Int = 0
    )
}
