package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 签到管理配置
 */
@Keep
class SignManagerBean(
    /** 签到弹窗的广告是否开启（签到先看激励视频） */
    @SerializedName("ad_enabled")
    val adEnabled: Boolean
)
