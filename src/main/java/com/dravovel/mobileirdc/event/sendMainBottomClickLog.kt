/*
 * Logs a bottom_click event with the clicked position as its type and no map.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendMainBottomClickLog(position: Int) {
    HttpRequestManger.instanceDelegate.sendLogEvent("bottom_click", position)
}
