package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 标题栏
 */
@Keep
data class ToolbarData(
    val toolbarTitle: String,
    val titleColor: Int,
    val backgroundColor: Int
)
