package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 新手引导游戏
 */
@Keep
class BeginnerGame
