/*
 * Users who pre-booked a new game, with avatar and nickname; users is null when the key is
 * missing.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 新游预约用户
 */
@Keep
data class NewBookingUserBean(
    val users: List<UserBean>? = null
) {
    @Keep
    data class UserBean(
        @SerializedName("head_img")
        val headImg: String = "",
        @SerializedName("nick_name")
        val nickName: String = ""
    )
}
