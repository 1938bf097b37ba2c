/*
 * Reports a mobileirdc_exit log event whose code is the given progress value.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendMobileirdcExitLog(progress: Int) {
    HttpRequestManger.instanceDelegate.sendLogEvent(
        "mobileirdc_exit",
        progress
    )
}
