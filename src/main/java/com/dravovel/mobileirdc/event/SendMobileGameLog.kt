/*
 * Reports a mobile_game log event with the caller's code. When server data is selected, it is
 * serialized to JSON with Gson and attached as a single string value.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ui.dialog.MobileGameServerData

suspend fun sendMobileGameLog(mobileGameSelectData: MobileGameServerData?, code: Int) {
    val params = hashMapOf<String, Any>().apply {
        // A null selection still sends the event, but with an empty params map.
        mobileGameSelectData?.let {
            val selectJson = GsonUtils.toJson(it)
            put("currentMobileGameSelectData", selectJson)
        }
    }
    HttpRequestManger.instanceDelegate.sendLogEvent(
        "mobile_game",
        code,
        params
    )
}
