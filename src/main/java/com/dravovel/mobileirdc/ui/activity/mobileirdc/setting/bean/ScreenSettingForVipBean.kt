package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean

/**
 * 画面/挂机设置选项, limitType 2: 需会员, 3: 需畅玩时长
 */
data class ScreenSettingForVipBean(
    val title: String,
    val type: Int,
    val limitType: Int
)
