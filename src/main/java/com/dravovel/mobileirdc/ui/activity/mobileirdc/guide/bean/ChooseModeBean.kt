package com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.bean

import androidx.annotation.DrawableRes

/**
 * 引导: 选择操作模式
 */
data class ChooseModeBean(
    val title: String,
    val description: String,
    @DrawableRes val iconRes: Int
)
