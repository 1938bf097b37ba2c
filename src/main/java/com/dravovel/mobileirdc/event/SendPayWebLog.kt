/*
 * Sends caller-built web payment data under the caller's event name, first adding stored
 * connection details when position_id is 3; the caller's map itself is modified.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 发送支付Web日志
 * @param userActionMap 用户行为数据
 * @param key 事件名称
 * @param value 事件值
 */
suspend fun sendPayWebLog(userActionMap: HashMap<String, Any?>, key: String, value: Int){
    // toString lets an Int 3 or a String "3" match; a missing key gives null and skips the block.
    if (userActionMap["position_id"]?.toString() == "3"){
        val cloudPcConfig = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
        if (cloudPcConfig != null) {
            val gson = GsonUtils.toJson(cloudPcConfig)
            userActionMap["currentConnectConfig"] = gson
        } else {
            // The literal text null marks that no connection config was stored.
            userActionMap["currentConnectConfig"] = "null"
        }
        // isCloudGame falls back to false when no config is stored, so the key is always set
        // inside this block.
        userActionMap["isCloudGame"] = cloudPcConfig?.isCloudGame ?: false
        if (cloudPcConfig?.isCloudGame == true) {
            userActionMap["game_id"] = cloudPcConfig.cloudGameId
        }
    }
    HttpRequestManger.instanceDelegate.sendLogEvent(key, value, userActionMap,true)
}
