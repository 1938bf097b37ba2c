/*
 * Sends a "cloud_game_module_click" log event with the given ids and an optional h5Url, passing
 * true as an extra fourth argument.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendCloudGameModuleLog(spareadId: Int, spareadModelId: Int, gameId: Int, h5Url:String) {
    val map = HashMap<String, Any>()
    map["spareadId"] = spareadId
    map["spareadModelId"] = spareadModelId
    // The same id goes under both spareadModelId and spareadModuleId.
    map["spareadModuleId"] = spareadModelId
    map["gameId"] =  gameId
    // An empty h5Url leaves the key out of the map entirely.
    if (h5Url.isNotEmpty()) {
        map["h5Url"] =  h5Url
    }
    HttpRequestManger.instanceDelegate
        .sendLogEvent("cloud_game_module_click",0, map, true)
}
