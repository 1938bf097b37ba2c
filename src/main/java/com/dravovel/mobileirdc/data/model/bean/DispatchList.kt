package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 调度服务器列表
 */
@Keep
data class DispatchList(
    val list: List<DispatchData>? = null
)
