/*
 * Reports a search click as a "search_click" log event, passing the game type and the typed text
 * only when it is non-empty.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

import java.util.HashMap

suspend fun LogViewModel.sendSearchClickLog(inputGame: String, gameType:Int) {
    val map = HashMap<String, Any?>()
    if (inputGame.isNotEmpty()) {
        map["inputGame"] = inputGame
    }

    return HttpRequestManger.instanceDelegate.sendLogEvent("search_click", gameType, map)
}
