package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 服务端键盘
 */
@Keep
data class ServerCustomKeyboard(
    val id: Int = 0,
    @SerializedName("hotkey_name")
    val hotkeyName: String = "",
    /** 键盘配置 json */
    val keyboard: String = "",
    @SerializedName("is_collect")
    var isCollect: Boolean = false
)
