/*
 * Sends a "cloud_game_home_to_game_detail" log event for a SpareadGame; Kotlin picks this overload
 * by parameter type.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendCloudGameHomeToGameDetailLog(game: SpareadGame) {
    val map = HashMap<String, Any>()
    // As in the booking overload, module and sparead ids are fixed; only gameId comes from the
    // game.
    map["spareadModuleId"] = 86
    map["spareadId"] = 7
    map["gameId"] = game.id
    HttpRequestManger.instanceDelegate
        .sendLogEvent("cloud_game_home_to_game_detail", 1, map)
}
