package com.dravovel.mobileirdc.data.model.bean.v2

import androidx.annotation.Keep

/**
 * 游戏列表项 (v2)
 */
@Keep
class SpareadGame2
