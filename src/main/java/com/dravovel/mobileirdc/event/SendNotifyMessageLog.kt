package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * Reports a "notify_message" action carrying only the event code, with no extra data.
 */
suspend fun sendNotifyMessageLog(eventCode: Int) {
    HttpRequestManger.instance.sendUserAction(
        eventId = "notify_message",
        eventCode = eventCode
    )
}
