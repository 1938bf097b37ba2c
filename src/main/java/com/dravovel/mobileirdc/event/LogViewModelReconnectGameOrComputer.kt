/*
 * Logs a reconnect_game_or_computer event with code 0, telling apart a cached selected cloud game
 * from none.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun reconnectGameOrComputer() {
    val map = HashMap<String, Any>()
    // Reads the SELECT_CLOUD_GAME parcelable from cache, with null passed as the default.
    val selectedCloudGame: SpareadGame? = CacheDoubleStaticUtils.getParcelable(
        "SELECT_CLOUD_GAME",
        AppConfig.spareadGameCreator,null
    )
    // irdc_type is 0 when no game is selected; otherwise it is 1, plus the game's platform type
    // and id.
    if (selectedCloudGame == null) {
        map["irdc_type"] = 0
    } else {
        map["irdc_type"] = 1
        map["gamePlatformType"] = selectedCloudGame.gamePlatformType
        map["gameId"] = selectedCloudGame.id
    }
    HttpRequestManger.instanceDelegate.sendLogEvent("reconnect_game_or_computer", 0, map)
}
