package com.dravovel.mobileirdc.ui.activity.assistant.bean

/**
 * 选中的游戏
 */
data class GameSelectBean(
    val gameId: String,
    val gameName: String,
    val gameIcon: String
)
