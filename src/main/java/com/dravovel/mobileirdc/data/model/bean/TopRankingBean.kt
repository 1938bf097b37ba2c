/*
 * Holder for the ranking menu's item type, a titled entry.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 排行榜菜单
 */
@Keep
class TopRankingBean {
    @Keep
    data class Item(val title: String = "")
}
