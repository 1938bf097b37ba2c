/*
 * Logs a home_tab_switch event, passing tab as the type and no map.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendHomeTabSwitchLog(tab: Int) {
    HttpRequestManger.instanceDelegate.sendLogEvent("home_tab_switch", tab)
}
