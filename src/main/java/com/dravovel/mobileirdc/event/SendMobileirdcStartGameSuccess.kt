/*
 * Sends a start_game_success log event with code 0, carrying the reconnect flag, game id and UUID,
 * plus server fields from the stored current connection config.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendMobileirdcStartGameSuccess(isReconnect: Boolean, gameId: Int?, mobileirdcUUId: String) {
    val hashMap = HashMap<String, Any>()
    hashMap["isReconnect"] = isReconnect
    // A null game id becomes 0.
    hashMap["gameId"] = gameId ?: 0
    hashMap["mobileirdcUUId"] = mobileirdcUUId

    AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()?.let {
        // An empty server name drops both server fields, including the id.
        if (it.serverName.isNotEmpty()){
            hashMap["serverName"] = it.serverName
            hashMap["serverId"] = it.serverId
        }
    }

    HttpRequestManger.instanceDelegate.sendLogEvent("start_game_success", 0, hashMap)
}
