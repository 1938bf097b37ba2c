/*
 * Reports an fpsAbnormalLog event to the server, with the message code mapped to a report type and
 * the cached reconnect hostname attached.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendFPSAbnormalLog(msgCode: Int) {
    // 按消息码映射上报类型
    val type = when (msgCode) {
        // For example, msgCode 20483 gives type 3, and any code other than these four gives 0.
        20483 -> 3
        20484 -> 4
        20481 -> 1
        20482 -> 2
        else -> 0
    }

    val fields = HashMap<String, Any>()
    // This is an empty string when no hostname is cached, and it is still sent.
    val hostname: String = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
    fields.put("room_hostname", hostname)

    HttpRequestManger.instanceDelegate.sendLogEvent(eventName = "fpsAbnormalLog", type = type, params = fields)
}
