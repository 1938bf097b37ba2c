/*
 * Sends a Base64 mouse icon as the mobile_irdc_mouse_icon log event with code 0.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun uploadMouseBase64(base64: String) {
    val param = HashMap<String, Any>()
    param["mouseIcon"] = base64
    // Without a current connection config, only the icon is sent, with no isCloudGame or gameId
    // fields.
    AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()?.let {
        param["isCloudGame"] = it.isCloudGame
        param["gameId"] = it.cloudGameId
    }
    HttpRequestManger.instanceDelegate.sendLogEvent("mobile_irdc_mouse_icon", 0, param)
}
