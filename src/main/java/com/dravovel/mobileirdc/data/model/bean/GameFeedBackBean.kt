package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 游戏评价标签
 */
@Keep
data class GameFeedBackBean(
    val label: String = ""
)
