package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 分页列表
 */
@Keep
data class PageList<T>(
    val list: List<T> = emptyList()
)
