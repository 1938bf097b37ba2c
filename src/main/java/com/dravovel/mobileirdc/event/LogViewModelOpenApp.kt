/*
 * Logs an app-open event named "100" with code 0, recording login state, the source and fixed mod,
 * tier and set ids.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun openApp(source:Int) {
    val map = HashMap<String, Any>()
    map["isLogin"] = Config.getToken().isNotEmpty()
    map["source"] = source
    map["mod_id"] = 100004
    map["tier_id"] = 1
    map["set_id"] = 1
    HttpRequestManger.instanceDelegate.sendLogEvent("100", 0, map)
}
