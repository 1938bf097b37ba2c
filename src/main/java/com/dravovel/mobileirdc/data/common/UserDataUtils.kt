package com.dravovel.mobileirdc.data.common

import com.dravovel.mobileirdc.data.model.bean.UserInfoData

/**
 * Values derived from the stored user.
 */
object UserDataUtils {

    /** A user with VIP time left. */
    fun isVip(userInfo: UserInfoData?): Boolean = userInfo != null && userInfo.vipTime > 0

    /** A user who has paid before. */
    fun isSpecialUser(userInfo: UserInfoData?): Boolean = !userInfo?.firstPayTime.isNullOrEmpty()

    /** The session token, or empty when no user is stored. */
    fun getUserToken(userInfo: UserInfoData?): String = if (userInfo == null) "" else Config.getToken()

    fun getUserString(userInfo: UserInfoData?): String = userInfo?.userId ?: ""

    /** The server time the user record was issued at. */
    fun getTimestamp(userInfo: UserInfoData): String = userInfo.serverTime ?: ""
}
