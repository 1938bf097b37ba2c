/*
 * Sends the same "mobileirdc_websock_reconnect" event as the count-based variant, but with status
 * 0. Here the connect IP, reconnect count and reconnect time go into the body.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.google.gson.Gson
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendReconnectLog(
    connectIP: String,
    reconnectCount: Int,
    reconnectTime: Long,
) {
    val bodyMap = HashMap<String, Any>()
    bodyMap["connectIP"] = connectIP
    bodyMap["reconnectCount"] = reconnectCount
    bodyMap["reconnectTime"] = reconnectTime
    // With no cached game only irdc_type 0 is added; a cached game adds irdc_type 1 plus its
    // platform type and id.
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
        0,
        bodyMap
    )
}
