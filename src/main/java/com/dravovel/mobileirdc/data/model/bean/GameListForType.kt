package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 分类游戏列表
 */
@Keep
class GameListForType
