/*
 * Recommended upcoming games to pre-book, each with an ID, name and logo; the ID is mapped from an
 * upper-case JSON key.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 新游预约推荐
 */
@Keep
data class NewBookingRecommend(
    val games: List<Games> = emptyList()
) {
    @Keep
    data class Games(
        @SerializedName("ID")
        val id: Int = 0,
        val name: String = "",
        val logo: String = ""
    )
}
