/*
 * Sends a connect_webrtc_ws_timeout log event with the given code. Its payload merges fields from
 * the stored current connection config with the caller's reason, domain flag, id and retry count.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun connectWebrtcWsTimeOut(reason: String, isMainDomain: Boolean, mobileirdcUUId: String, currentTrTryConnectCount: Int, code: Int) {
    val map = HashMap<String, Any>()
    val currentCc = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
    // With no stored config, the event carries only the four caller fields set below.
    currentCc?.let {
        // serverName and serverId are added together, and only when serverName is non-empty.
        if (it.serverName.isNotEmpty()) {
            map["serverName"] = it.serverName
            map["serverId"] = it.serverId
        }
        map["isCloudGame"] = it.isCloudGame
        if (it.isCloudGame) {
            map["gameId"] = it.cloudGameId
        }
        if (it.hostname.isNotEmpty()) {
            map["hostname"] = it.hostname
        }
    }
    map["reason"] = reason
    map["isMainDomain"] = isMainDomain
    map["mobileirdcUUId"] = mobileirdcUUId
    map["currentTrTryConnectCount"] = currentTrTryConnectCount
    HttpRequestManger.instanceDelegate.sendLogEvent("connect_webrtc_ws_timeout", code, map)
}
