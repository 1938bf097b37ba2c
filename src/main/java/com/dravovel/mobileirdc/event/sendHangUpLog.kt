/*
 * Sends a hangup event of the given type.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendHangUpLog(hangupTime: Long, type: Int) {
    val map: HashMap<String, Any> = HashMap<String, Any>().apply {
        // A zero hangupTime is omitted, leaving the map empty.
        if (hangupTime != 0L) {
            put("hangupTime", hangupTime)
        }
    }
    HttpRequestManger.instanceDelegate
        .sendLogEvent("hangup", type, map)
}
