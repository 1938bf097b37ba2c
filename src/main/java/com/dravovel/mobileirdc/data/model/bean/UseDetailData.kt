package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 本次使用详情
 */
@Keep
data class UseDetailData(
    @SerializedName("time_value")
    val timeValue: Long = 0
)
