package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 全部卡券
 */
@Keep
data class AllCardList(
    val list: List<UseCardData> = emptyList()
)
