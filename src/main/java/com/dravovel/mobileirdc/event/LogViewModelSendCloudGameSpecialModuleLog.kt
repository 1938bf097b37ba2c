/*
 * Sends a "cloud_game_module_click" event with type 0 and a trailing true flag. It carries the
 * sparead, module and game ids.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger
import java.util.HashMap

suspend fun sendCloudGameSpecialModuleLog(
    spareadId: Int,
    spareadModelId: Int,
    gameId: Int,
    actionId: Int
) {
    val map = HashMap<String, Any?>()
    map["spareadId"] = spareadId
    map["spareadModelId"] = spareadModelId
    map["spareadModuleId"] = spareadModelId
    map["gameId"] = gameId
    // An actionId of 0 leaves the key out of the map entirely.
    if (actionId != 0) {
        map["actionId"] = actionId
    }
    HttpRequestManger.instanceDelegate.sendLogEvent("cloud_game_module_click", 0, map, true)
}
