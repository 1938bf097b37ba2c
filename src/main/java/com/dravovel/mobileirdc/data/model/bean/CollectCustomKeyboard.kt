package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 收藏的键盘
 */
@Keep
data class CollectCustomKeyboard(
    @SerializedName("hotkey_name")
    val hotKeyName: String = ""
)
