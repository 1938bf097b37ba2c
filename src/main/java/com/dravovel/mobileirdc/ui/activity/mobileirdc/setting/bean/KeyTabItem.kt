package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean

/**
 * 其他按键分类: a tab of the key editor (键盘, 鼠标, 摇杆, 手柄), by its name
 */
data class KeyTabItem(val name: String)
