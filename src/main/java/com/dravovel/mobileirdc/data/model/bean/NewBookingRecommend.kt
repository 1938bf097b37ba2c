package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 新游预约推荐
 */
@Keep
data class NewBookingRecommend(
    val games: List<Games> = emptyList()
) {
    @Keep
    class Games
}
