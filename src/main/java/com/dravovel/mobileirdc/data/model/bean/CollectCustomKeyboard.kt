package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 收藏的键盘
 */
@Keep
data class CollectCustomKeyboard(
    val id: Int = 0,
    @SerializedName("hotkey_name")
    val hotKeyName: String = "",
    /** 键盘配置 json */
    val keyboard: String = ""
)
