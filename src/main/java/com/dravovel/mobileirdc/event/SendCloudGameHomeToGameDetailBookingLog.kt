/*
 * Sends a "cloud_game_home_to_game_detail" log event for a booking; Kotlin picks this overload
 * when a NewGameBooking is passed.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendCloudGameHomeToGameDetailLog(booking: NewGameBooking) {
    val map = HashMap<String, Any>()
    // Module and sparead ids are fixed values here; only gameId comes from the booking.
    map["spareadModuleId"] = 86
    map["spareadId"] = 7
    map["gameId"] = booking.gameId
    HttpRequestManger.instanceDelegate
        .sendLogEvent("cloud_game_home_to_game_detail", 1, map)
}
