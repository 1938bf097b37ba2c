/*
 * Reports a closed channel as a webrtc_ws_connect_error log event of type 0. The report holds the
 * session id and the reason, and is enriched with fields from the stored current connect config
 * when one exists.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendOnChannelClose(mobileirdcUUId: String, reason: String) {
    val reportData: HashMap<String, Any> = hashMapOf(
        "mobileirdcUUId" to mobileirdcUUId,
        "reason" to reason
    )
    val config =
        AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
    // With no stored config, only the session id and the reason are sent.
    config?.let {
        reportData["serverName"] = it.serverName
        reportData["serverId"] = it.serverId
        reportData["isReconnect"] = it.isReconnect
        reportData["hostname"] = it.hostname
        reportData["isCloudGame"] = it.isCloudGame
        // gameId is added only for cloud-game sessions.
        if (it.isCloudGame) {
            reportData["gameId"] = it.cloudGameId
        }
    }

    HttpRequestManger.instanceDelegate.sendLogEvent("webrtc_ws_connect_error", 0, reportData)
}
