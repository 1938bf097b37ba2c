package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

/**
 * 分类游戏列表
 */
@Keep
class GameListForType(val games: List<SpareadGame>? = null)
