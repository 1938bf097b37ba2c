/*
 * Forwards the caller's map unchanged as a game_speed_measurement_log event, with id as the second
 * argument.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendGameSpeedMeasurementLog(id: Int, params: HashMap<String, Any>) {
    HttpRequestManger.instanceDelegate.sendLogEvent(
        "game_speed_measurement_log",
        id,
        params
    )
}
