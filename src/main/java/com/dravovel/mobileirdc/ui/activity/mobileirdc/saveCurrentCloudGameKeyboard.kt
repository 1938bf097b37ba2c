/*
 * Loads the custom keyboard for the cloud game cached under "SELECT_CLOUD_GAME" from the server,
 * and caches it as "keyboard_config" when the server returns a non-empty one.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun saveCurrentCloudGameKeyboard() {
    val gameInfo: SpareadGame? =
        CacheDoubleStaticUtils.getParcelable("SELECT_CLOUD_GAME", AppConfig.spareadGameCreator, null)
    // -1 stays when no game is cached, so the check below returns early.
    var keyBoardId = -1
    if (gameInfo != null) {
        keyBoardId = gameInfo.keyBoardId
    }

    // Ids -1, 0 and 1147 skip the request and leave any cached keyboard_config as it was.
    if (keyBoardId == -1 || keyBoardId == 1147 || keyBoardId == 0) {
        return
    }

    HttpRequestManger.instanceDelegate.getServerCustomKeyboard(keyboardId = keyBoardId).data.keyboard
        .let {
            // An empty result is not written, so an earlier cached config is kept.
            if (it.isNotEmpty()) {
                CacheDoubleStaticUtils.put("keyboard_config", it)
            }
        }
}
