package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 云游戏操作数据
 */
@Keep
class GameOperateData
