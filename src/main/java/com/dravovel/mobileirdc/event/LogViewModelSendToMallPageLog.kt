/*
 * Sends the "bukayun_mall_page_log" event with number zero and no extra fields.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun LogViewModel.sendToMallPageLog() {
    return HttpRequestManger.instanceDelegate.sendLogEvent("bukayun_mall_page_log", 0)
}
