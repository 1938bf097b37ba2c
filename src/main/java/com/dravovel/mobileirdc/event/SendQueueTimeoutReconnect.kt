/*
 * Sends a "queue_timeout_reconnect" log event with errorLog as its status; isCloudGame goes into
 * the body only when it is non-null.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendQueueTimeoutReconnect(isCloudGame: Boolean?, errorLog: Int) {
    val bodyMap = HashMap<String, Any>()
    isCloudGame?.let {
        bodyMap["isCloudGame"] = it
    }
    HttpRequestManger.instanceDelegate.sendLogEvent(
        "queue_timeout_reconnect",
        errorLog,
        bodyMap
    )
}
