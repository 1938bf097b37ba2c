package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 游戏在玩人数
 */
@Keep
class PlayGameNumBean
