package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean

/**
 * 设置菜单, type 1: 操作, 2: 画面, 3: 存档, 4: 挂机
 */
data class SettingMenuBean(
    val title: String,
    val type: Int
)
