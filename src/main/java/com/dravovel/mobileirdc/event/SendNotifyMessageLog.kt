/*
 * Reports a notify_message log event whose type is the given event code, with no extra params.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendNotifyMessageLog(eventCode: Int) {
    HttpRequestManger.instanceDelegate.sendLogEvent(
        eventName = "notify_message",
        type = eventCode
    )
}
