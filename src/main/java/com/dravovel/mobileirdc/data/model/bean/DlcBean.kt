package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 游戏 DLC / 版本说明
 */
@Keep
data class DlcBean(
    @SerializedName("release_name")
    val releaseName: String = "",
    @SerializedName("release_content")
    val releaseContent: String = ""
)
