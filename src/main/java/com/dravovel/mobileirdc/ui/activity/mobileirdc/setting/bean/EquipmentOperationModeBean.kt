package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean

import androidx.annotation.DrawableRes

/**
 * 设备操作方式
 */
data class EquipmentOperationModeBean(
    @DrawableRes val iconRes: Int,
    val title: String
)
