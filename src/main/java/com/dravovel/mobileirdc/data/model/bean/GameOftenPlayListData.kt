/*
 * The user's frequently played games, each with a name and a logo URL.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 常玩游戏
 */
@Keep
data class GameOftenPlayListData(
    val data: List<Data> = emptyList()
) {
    @Keep
    data class Data(
        val name: String = "",
        @SerializedName("logo_url")
        val logoUrl: String = ""
    )
}
