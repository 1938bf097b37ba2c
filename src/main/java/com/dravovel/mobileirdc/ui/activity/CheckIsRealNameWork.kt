/*
 * Reads the stored user info through the database's user info DAO, then posts it to EventBus under
 * "is_real_name".
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.ext.eventbus.EventBus

class CheckIsRealNameWork {
    suspend fun invoke() {
        val userInfoData = AppDatabase.getInstance().userInfoDao().getUserInfo()

        EventBus.postEvent(
            "is_real_name",
            userInfoData
        )
    }
}
