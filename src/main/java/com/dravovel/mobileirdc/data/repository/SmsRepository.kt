/*
 * Sends and checks SMS codes. Sending uses the phone from the stored user record, while
 * verification passes only the entered code.
 */
package com.dravovel.mobileirdc.data.repository

import com.dravovel.mobileirdc.dao.UserInfoDao
import com.dravovel.mobileirdc.data.request.HttpRequestManger

class SmsRepository(
    private val httpRequestManger: HttpRequestManger,
    private val userInfoDao: UserInfoDao
) : Repository {


    suspend fun verifyCode(code: String) = httpRequestManger.checkSmsCode(code)

    suspend fun sendSmsCode() = httpRequestManger.sendSmsCode(userInfoDao.getUserInfo().phone)


}
