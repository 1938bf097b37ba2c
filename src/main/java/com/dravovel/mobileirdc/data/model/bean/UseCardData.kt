package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 用户卡券
 */
@Keep
data class UseCardData(
    val id: Int = 0,
    val name: String = "",
    val image: String = "",
    val detail: String = "",
    val kind: Int = 0,
    @SerializedName("card_status")
    val cardStatus: Int = 0,
    @SerializedName("game_ids")
    val gameIds: String = "",
    val cost_gold_count: Int = 0
)
