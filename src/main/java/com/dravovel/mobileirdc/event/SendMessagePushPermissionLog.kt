/*
 * Reports a message_push_permission log event, passing the given progress as its code.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendMessagePushPermissionLog(progress: Int) {
    HttpRequestManger.instanceDelegate.sendLogEvent(
        "message_push_permission",
        progress
    )
}
