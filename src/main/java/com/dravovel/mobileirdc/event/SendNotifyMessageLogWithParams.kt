/*
 * Reports a notify_message log event using the given event code as its type and the caller's map
 * as its params.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendNotifyMessageLog1(
    eventCode: Int,
    mutableMapOf: HashMap<String, Any>
) {
    HttpRequestManger.instanceDelegate.sendLogEvent(
        eventName = "notify_message",
        type = eventCode,
        params = mutableMapOf
    )
}
