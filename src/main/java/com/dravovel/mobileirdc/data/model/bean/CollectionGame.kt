package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 合集游戏
 */
@Keep
class CollectionGame
