/*
 * Sends a "cloud_pc_config_switch" event with type 0 whose only field is the chosen configuration
 * name.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger
import java.util.HashMap

/**
 * 发送切换配置日志
 */
suspend fun sendCloudPcConfigSwitchLog(configName: String) {
    val map = HashMap<String, Any?>()
    map["config_name"] = configName
    HttpRequestManger.instanceDelegate.sendLogEvent("cloud_pc_config_switch", 0, map)
}
