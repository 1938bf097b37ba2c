/*
 * Sends the verification_page event with the caller's status and an optional info text.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendVerificationCodeLog(info: String, status: Int) {
    val params = hashMapOf<String, Any>()
    // An empty info string is left out, so the map may be sent with no entries.
    if (info.isNotEmpty()) {
        params["info"] = info
    }
    HttpRequestManger.instanceDelegate.sendLogEvent(
        "verification_page",
        status,
        params = params
    )
}
