/*
 * Sends a "close_game_detail" log event with 0 and a map. The map holds "game_id" only when gameId
 * is non-null, otherwise it stays empty.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.request.HttpRequestManger

class ExitGameDetailWork(private val gameId: Int?) {
    suspend fun invoke() {
        val map = HashMap<String, Any>()
        gameId?.let {
            map["game_id"] = it
        }
        HttpRequestManger.instanceDelegate.sendLogEvent(
            "close_game_detail",
            0,
            map
        )
    }
}
