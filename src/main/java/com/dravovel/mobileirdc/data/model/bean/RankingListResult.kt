/*
 * Ranking list response; each entry carries a game's id, name, rating and online count, and the
 * last two may be null.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 排行榜
 */
@Keep
class RankingListResult {
    @SerializedName("ranking_list")
    val rankingList: List<RankingGame>? = null

    /**
     * ID is mapped from an upper-case JSON key.
     */
    @Keep
    data class RankingGame(
        @SerializedName("ID")
        val id: Int = 0,
        val name: String = "",
        @SerializedName("game_rating")
        val gameRating: String? = null,
        @SerializedName("online_number")
        val onlineNumber: String? = null
    )
}
