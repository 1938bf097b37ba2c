/*
 * Builds the payload for a failed game start and sends it as a start_game_failed log event with
 * code 0; server fields and error text are added only when they have content.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendMobileirdcStartGameFailed(isReconnect: Boolean, gameId: Int?, mobileirdcUUId: String, errorInfo: String) {
    val hashMap = HashMap<String, Any>()
    hashMap["isReconnect"] = isReconnect
    // A null game id is sent as 0, so the gameId key is always present.
    hashMap["gameId"] = gameId ?: 0
    hashMap["mobileirdcUUId"] = mobileirdcUUId
    AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()?.let {
        // Server name and id are added only when a current config exists and its name is not
        // empty.
        if (it.serverName.isNotEmpty()){
            hashMap["serverName"] = it.serverName
            hashMap["serverId"] = it.serverId
        }
    }

    // An empty errorInfo leaves the error_info key out.
    if (errorInfo.isNotEmpty()) {
        hashMap["error_info"] = errorInfo
    }
    HttpRequestManger.instanceDelegate.sendLogEvent("start_game_failed", 0, hashMap)
}
