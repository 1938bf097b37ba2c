package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean

/**
 * 其他按键分类
 */
class KeyTabItem
