package com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp

import androidx.annotation.Keep

/**
 * 帮助中心轮播项, type 1 为图片, 其余为视频
 */
@Keep
data class GameHelpBanner(
    val type: Int = 0,
    val url: String = ""
)
