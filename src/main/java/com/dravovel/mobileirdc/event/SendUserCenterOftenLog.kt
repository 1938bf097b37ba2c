/*
 * Logs a click on a game in the user center, always with status 1 and the game's id and name as
 * parameters.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendUserCenterOftenLog(gameId: Int, gameName: String) {
    val params = hashMapOf<String, Any>()
    params["gameId"] = gameId
    params["gameName"] = gameName
    HttpRequestManger.instanceDelegate.sendLogEvent("usercenter_often_click", 1, params = params)
}
