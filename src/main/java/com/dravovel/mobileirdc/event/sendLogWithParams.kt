/*
 * Passes the event name, type, parameter map and includeFilePath straight through to sendLogEvent,
 * adding nothing.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendLogWithParams(
    eventName: String,
    type: Int,
    params: HashMap<String, Any>,
    includeFilePath: Boolean
) {
    HttpRequestManger.instanceDelegate
        .sendLogEvent(eventName, type, params, includeFilePath)
}
