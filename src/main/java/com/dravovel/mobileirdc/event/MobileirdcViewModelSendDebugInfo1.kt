/*
 * Sends a debug string to the server as a "debugInfo" log event.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
     * 发送调试信息
     */
suspend fun sendDebugInfo(debugInfo: String) {
HttpRequestManger.instanceDelegate.sendLogEvent("debugInfo", 0, hashMapOf("debugInfo" to debugInfo))
    }
