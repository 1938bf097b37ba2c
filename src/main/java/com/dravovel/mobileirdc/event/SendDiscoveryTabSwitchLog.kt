/*
 * Reports a Discovery tab switch by sending the tab name, which may be null, under tab_name with
 * value 0.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * Discovery页面tab切换埋点
 * @param tabName String 发现分类名称
 */
suspend fun sendDiscoveryTabSwitchLog(
    tabName: String?
) {
    val request = HashMap<String, Any?>()
    request["tab_name"] = tabName

    HttpRequestManger.instanceDelegate.sendLogEvent("discovery_tab_switch", 0, request)
}
