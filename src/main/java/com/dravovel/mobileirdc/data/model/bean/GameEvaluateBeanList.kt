package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 游戏评价分页
 */
@Keep
data class GameEvaluateBeanList(
    val list: List<GameEvaluateBean> = emptyList(),
    /** The number of evaluations of the game, over all pages. */
    val total: Int = 0
)
