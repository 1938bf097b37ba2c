/*
 * Sends an event with the given name and type, and no parameter map.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendLog(eventName: String, type: Int) {
    HttpRequestManger.instanceDelegate.sendLogEvent(eventName, type)
}
