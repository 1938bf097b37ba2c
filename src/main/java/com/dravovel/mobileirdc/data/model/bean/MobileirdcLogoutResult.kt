package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 退出云游戏结果
 */
@Keep
data class MobileirdcLogoutResult(
    var code: Int = 0,
    var sessionStr: String = "",
    var timeValue: Long = 0
)
