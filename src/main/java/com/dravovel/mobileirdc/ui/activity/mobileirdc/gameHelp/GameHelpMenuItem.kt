package com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp

/**
 * 帮助中心菜单, type 1: 游戏攻略, 2: 操作教程
 */
data class GameHelpMenuItem(
    val title: String,
    val type: Int
)
