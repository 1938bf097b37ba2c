/*
 * Sends a webrtc_on_publisher_left log event with code 0. It carries the current connection config
 * fields, when a config is stored, plus the given mobileirdcUUId.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun onPublisherLeftLog(mobileirdcUUId:String) {
    val map = HashMap<String, Any>()
    val currentCc = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
    currentCc?.let {
        if (it.serverName.isNotEmpty()) {
            map["serverName"] = it.serverName
            map["serverId"] = it.serverId
        }
        map["isCloudGame"] = it.isCloudGame
        // gameId is sent only for cloud games, while isCloudGame is sent whenever a config exists.
        if (it.isCloudGame) {
            map["gameId"] = it.cloudGameId
        }
        if (it.hostname.isNotEmpty()) {
            map["hostname"] = it.hostname
        }
    }
    map["mobileirdcUUId"] = mobileirdcUUId
    HttpRequestManger.instanceDelegate.sendLogEvent("webrtc_on_publisher_left", 0, map)
}
