package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 微信登录换取的令牌
 */
@Keep
data class WeChatAccessToken(
    @SerializedName("access_token")
    val accessToken: String? = null,
    val openid: String? = null
)
