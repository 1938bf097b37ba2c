package com.dravovel.mobileirdc.data.common

import com.dravovel.mobileirdc.data.model.bean.UserInfoData

object UserInfoChecker {

    /** VIP users see no ads. */
    fun isAdFree(userInfo: UserInfoData?): Boolean = UserDataUtils.isVip(userInfo)
}
