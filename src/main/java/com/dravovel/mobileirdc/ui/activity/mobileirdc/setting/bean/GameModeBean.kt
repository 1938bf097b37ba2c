package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean

/**
 * 游戏操作方式, isCustom 为自定义键盘项
 */
data class GameModeBean(
    val iconRes: Int,
    val title: String,
    val isCustom: Boolean
)
