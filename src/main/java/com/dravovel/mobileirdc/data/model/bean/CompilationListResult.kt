/*
 * Wraps a compilation's games; gameList stays null when game_list is absent.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 合集游戏列表
 */
@Keep
class CompilationListResult {
    @SerializedName("game_list")
    val gameList: List<CollectionGame>? = null
}
