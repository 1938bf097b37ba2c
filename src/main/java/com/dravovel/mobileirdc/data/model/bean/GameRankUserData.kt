package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 游戏排行用户
 */
@Keep
class GameRankUserData
