/*
 * Sends a log event named by the caller, with type 0 and the game and server ids as parameters.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendGameLoadingLog(gameId: Int, serverId: Int, eventName: String) {
    val map: HashMap<String, Any> = HashMap<String, Any>()
    map["gameId"] = gameId
    map["serverId"] = serverId
    HttpRequestManger.instanceDelegate
        .sendLogEvent(eventName, 0, map)
}
