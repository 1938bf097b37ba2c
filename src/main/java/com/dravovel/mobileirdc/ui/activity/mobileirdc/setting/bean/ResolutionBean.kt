package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean

/**
 * 分辨率选项
 */
data class ResolutionBean(
    val type: Int,
    val width: Int,
    val height: Int
)
