package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 键盘分类
 */
@Keep
data class KeyboardCategoryBean(
    val id: Int = 0,
    val name: String = "",
    @SerializedName("detail_count")
    val detailCount: Int = 0
)
