/*
 * Reads the stored user's id from the local database and reports the given game to the server for
 * that user through addGameOften.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun uploadCloudGame(gameId: Int) {
    //上传常玩游戏
    val userId = AppDatabase.getInstance().userInfoDao().getUserInfo().userId
    HttpRequestManger.instanceDelegate.addGameOften(
        userId,
        gameId = gameId,
    )
}
