/*
 * Reports a switch of game or cloud PC server as a mobileirdc_switch log event with the caller's
 * code. Every argument except code is optional. Each old or new game and server that is passed
 * adds its id and name, and absent ones add no keys.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendMobileirdcSwitch(
    oldGame: SpareadGame? = null,
    newGame: SpareadGame? = null,
    oldServer: ServerListBean? = null,
    newServer: ServerListBean? = null,
    pageCount: Int = 0,
    gameId: Int = 0,
    code: Int
) {
    val hashMap = HashMap<String, Any>()
    oldGame?.let {
        hashMap["oldGameId"] = it.id
        hashMap["oldGameName"] = it.name
    }

    newGame?.let {
        hashMap["newGameId"] = it.id
        hashMap["newGameName"] = it.name
    }
    oldServer?.let {
        hashMap["oldCloudpcServerName"] = it.name
        hashMap["oldCloudpcServerId"] = it.id
    }
    newServer?.let {
        hashMap["newCloudpcServerName"] = it.name
        hashMap["newCloudpcServerId"] = it.id
    }

    // Zero stands for "not given" for both pageCount and gameId, so a real 0 is never sent. For
    // example, pageCount 3 adds pageCount=3.
    if (pageCount != 0){
        hashMap["pageCount"] = pageCount
    }

    if (gameId != 0){
        hashMap["gameId"] = gameId
    }
    // With no optional arguments the event is still sent, with an empty map.
    HttpRequestManger.instanceDelegate.sendLogEvent("mobileirdc_switch", code, hashMap)
}
