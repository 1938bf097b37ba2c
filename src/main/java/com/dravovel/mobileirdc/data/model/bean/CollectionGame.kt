package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 合集游戏
 */
@Keep
data class CollectionGame(
    @SerializedName("ID")
    val id: Int = 0,
    val name: String = "",
    @SerializedName("game_introduction1")
    val gameIntroduction1: String = ""
)
