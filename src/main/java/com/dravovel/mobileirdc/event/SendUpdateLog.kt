/*
 * Forwards the caller's event name and parameter map to the log sender, with a null status.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendUpdateLog(message: String, params: HashMap<String, Any>) {
    HttpRequestManger.instanceDelegate.sendLogEvent(message.toString(), null, params = params)
}
