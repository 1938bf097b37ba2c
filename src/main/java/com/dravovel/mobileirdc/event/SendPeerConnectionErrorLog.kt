/*
 * Builds the body for a "peer_connection_error" log event from the stored current connect config
 * and the given description. It then sends the body through the shared request manager with status
 * 0.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendPeerConnectionErrorLog(description: String) {
    val bodyMap = HashMap<String, Any>()
    val connectConfig = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
    connectConfig?.let {
        // Server name and id are added together, and only when the name is non-empty.
        if (it.serverName.isNotEmpty()) {
            bodyMap["serverName"] = it.serverName
            bodyMap["serverId"] = it.serverId
        }
        if (it.hostname.isNotEmpty()) {
            bodyMap["hostname"] = it.hostname
        }
    }

    bodyMap["description"] = description

    HttpRequestManger.instanceDelegate.sendLogEvent(
        "peer_connection_error",
        0,
        bodyMap
    )
}
