package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 游戏评价分页
 */
@Keep
data class GameEvaluateBeanList(
    val list: List<GameEvaluateBean> = emptyList()
)
