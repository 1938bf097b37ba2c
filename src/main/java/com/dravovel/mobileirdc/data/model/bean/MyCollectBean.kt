/*
 * One favourited game, nesting its title, description and image URL; absent fields default to
 * empty strings.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 我的收藏
 */
@Keep
data class MyCollectBean(
    val game: Game = Game()
) {
    @Keep
    data class Game(
        val title: String = "",
        val description: String = "",
        @SerializedName("image_url")
        val imageUrl: String = ""
    )
}
