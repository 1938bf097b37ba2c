/*
 * Sends a banner log event using source as its code, with no map.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendBannerLog(source:Int) {
    HttpRequestManger.instanceDelegate.sendLogEvent("banner", source)
}
