/*
 * Sends a "cloud_game_reconnect" log event with the caller's type. It fills a map from the cached
 * selected cloud game, if one exists, and from the stored user record. The user's time balances
 * decide the reported identity code.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import java.util.HashMap

//发送重连日志
suspend fun sendCloudGameReconnectLog(gameId: Int, type: Int) {
    val map = HashMap<String, Any?>()
    map["gameId"] = gameId
    // Reads the cached game stored under "SELECT_CLOUD_GAME", defaulting to null.
    val gameListData: SpareadGame? = CacheDoubleStaticUtils.getParcelable(
        "SELECT_CLOUD_GAME",
        AppConfig.spareadGameCreator,
        null
    )
    // With no cached game, irdc_type is 0 and the gameId argument stays. With a cached game,
    // irdc_type is 1 and the cached id replaces that argument.
    if (gameListData == null) {
        map["irdc_type"] = 0
    } else {
        map["irdc_type"] = 1
        map["gamePlatformType"] = gameListData.gamePlatformType
        map["gameId"] = gameListData.id
    }
    // The result is typed non-null, so a missing user record fails here before anything is sent.
    val userInfo: UserInfoData = AppDatabase.getInstance().userInfoDao().getUserInfo()
    map["userType"] = userInfo.userType
    // freeTime wins over vipTime. For example, freeTime 5 with vipTime 10 gives 3, freeTime 0 with
    // vipTime 10 gives 2, and both zero give 1.
    map["userIdentity"] = if (userInfo.freeTime > 0L) {
        3
    } else if (userInfo.vipTime > 0) {
        2
    } else {
        1
    }
    HttpRequestManger.instanceDelegate.sendLogEvent("cloud_game_reconnect", type, map)
}
