/*
 * Logs the relay URL used when joining a WebRTC session, as web_rtc_join with status 0.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendWebRTCJoinIP(relayUrl: String) {
    val params = hashMapOf<String, Any>()
    params["relayUrl"] = relayUrl
    HttpRequestManger.instanceDelegate.sendLogEvent(
        "web_rtc_join",
        0,
        params = params
    )
}
