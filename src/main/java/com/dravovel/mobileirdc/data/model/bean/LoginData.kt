package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 登录结果
 */
@Keep
class LoginData(
    val token: String,
    @SerializedName("user_info")
    val userInfo: UserInfoData
)
