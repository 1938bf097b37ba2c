/*
 * Reports a share action as a "share" log event that carries the share medium and page, with zero
 * as its number.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

import java.util.HashMap

suspend fun LogViewModel.sendShareLog(shareMedia: String, sharePage: String) {
    val map = HashMap<String, Any?>()
    map["shareMedia"] = shareMedia
    map["sharePage"] = sharePage
    return HttpRequestManger.instanceDelegate.sendLogEvent("share", 0, map)
}
