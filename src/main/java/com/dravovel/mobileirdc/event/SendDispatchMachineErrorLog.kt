/*
 * Reports a failed machine dispatch, sending only whether it was for a cloud PC, with value 0.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 调度机器失败埋点
 */
suspend fun sendDispatchMachineError(isCloudPc: Boolean) {
    val params = hashMapOf<String, Any?>("isCloudPc" to isCloudPc)
    HttpRequestManger.instanceDelegate.sendLogEvent("dispatch_machine_error", 0, params)
}
