/*
 * Reads the stored user from the local database and asks the server for new game bookings of the
 * given type, returning the list in the response's data field.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.UserDataUtils
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import rxhttp.wrapper.cahce.CacheMode

suspend fun getNewGameBookingGameByAsync2(type: Int): List<NewGameBooking> {
    val user = AppDatabase.getInstance().userInfoDao().getUserInfo()
    val validUserId = UserDataUtils.getUserString(user)
    val result: BaseResultV2<List<NewGameBooking>> = HttpRequestManger.instanceDelegate.getNewBookingGames(
        type, user?.userId ?: "", CacheMode.NETWORK_SUCCESS_WRITE_CACHE, validUserId
    )
    return result.data
}
