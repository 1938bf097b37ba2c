/*
 * Fetches the current user's frequently played game records, using the locally stored user for the
 * request's id and timestamp.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.UserDataUtils
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend  fun loadGameOftenList(): List<SpareadRecordListData.SpareadRecord>? {
    val userDataEntity = AppDatabase.getInstance().userInfoDao().getUserInfo()
    // Without a stored user, no request is sent and an empty list is returned.
    if (userDataEntity == null) {
        return arrayListOf()
    }
    // The timestamp comes from UserDataUtils and is sent alongside userId.
    val timestamp = UserDataUtils.getTimestamp(userDataEntity)
    val result = HttpRequestManger.instanceDelegate
        .getGameOftenList(userDataEntity.userId, timestamp)
    return (result as BaseResultV2<List<SpareadRecordListData.SpareadRecord>>).data
}
