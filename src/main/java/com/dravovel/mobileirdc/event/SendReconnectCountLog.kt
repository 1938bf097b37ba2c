/*
 * Reports a reconnect count as a "mobileirdc_websock_reconnect" event, passing the count as the
 * status. It reads the cached selected cloud game to fill the body and writes that body as JSON to
 * the info log before sending.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.google.gson.Gson
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendReconnectLog(count: Int) {
    val bodyMap = HashMap<String, Any>()
    // With no cached game this returns null, which marks the session as non-cloud (irdc_type 0).
    val game: SpareadGame? = CacheDoubleStaticUtils.getParcelable("SELECT_CLOUD_GAME", AppConfig.spareadGameCreator, null)
    if (game == null) {
        bodyMap["irdc_type"] = 0
    } else {
        bodyMap["irdc_type"] = 1
        bodyMap["gamePlatformType"] = game.gamePlatformType
        bodyMap["gameId"] = game.id
    }
    LogUtils.i("重连成功:reconnectSuccess${Gson().toJson(bodyMap)}")

    HttpRequestManger.instanceDelegate.sendLogEvent(
        "mobileirdc_websock_reconnect",
        count,
        bodyMap
    )
}
