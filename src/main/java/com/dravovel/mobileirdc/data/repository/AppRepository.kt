/*
 * Wraps network calls in HttpRequestManger, adding the user type from the locally stored user
 * record and the channel from ChannelConfig; getUserInfo also writes fetched user data to that
 * local store.
 */
package com.dravovel.mobileirdc.data.repository

import com.dravovel.mobileirdc.dao.UserInfoDao
import com.dravovel.mobileirdc.data.common.ChannelConfig
import com.dravovel.mobileirdc.data.request.HttpRequestManger

class AppRepository constructor(
    private val httpRequestManger: HttpRequestManger,
    private val userInfoDao: UserInfoDao) : Repository {

    suspend fun getSignManager(position: Int) =
        httpRequestManger.getSignManagerByChannel(position, userInfoDao.getUserInfo().userType, ChannelConfig.getChannel())


    suspend fun getUserInfo() =  httpRequestManger.getUserInfo().apply {
        // Only a non-null data payload is stored, but the whole response is still returned because
        // apply yields its receiver.
        data?.let { data ->
            userInfoDao.insert(data)
        }
    }

}
