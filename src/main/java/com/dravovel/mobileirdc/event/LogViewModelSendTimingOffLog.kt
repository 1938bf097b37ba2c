/*
 * Reports a timing-off event, using the type as its number and adding the time when it is set.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

import java.util.HashMap

suspend fun LogViewModel.sendTimingOffLog(timingOffTime: Long, timingOffType: Int) {
    val map = HashMap<String, Any?>()
    // A time of -1 leaves timing_off_time out of the map.
    if (timingOffTime != -1L) {
        map["timing_off_time"] = timingOffTime
    }
    return HttpRequestManger.instanceDelegate.sendLogEvent("timing_off", timingOffType, map)
}
