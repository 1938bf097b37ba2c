/*
 * Sends a login_page event of the given type.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendLoginLog(info: String, type: Int) {
    val map: HashMap<String, Any> = HashMap<String, Any>().apply {
        // An empty info string is left out, so the map may be empty.
        if (info.isNotEmpty()) {
            put("info", info)
        }
    }
    HttpRequestManger.instanceDelegate
        .sendLogEvent("login_page", type, map)
}
