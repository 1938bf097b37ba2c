/*
 * Builds the beginner-guide game list by reading stored game ids from the local database, then
 * fetching each game's details over the network in the caller's coroutine scope.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadBeginnerGuideGames(): ArrayList<SpareadGame> {
    val gamesData = AppDatabase.getInstance().beginnerGuideGameDao().getAll()
    val result = arrayListOf<SpareadGame>()
    // A null or empty table returns an empty list without sending any request.
    if (gamesData.isNullOrEmpty()) {
        return result
    }
    // Start every request first, then collect the results in order
    val list = arrayListOf<Deferred<*>>()
    for (gameId in gamesData) {
        list.add(async { HttpRequestManger.instanceDelegate.getSpareadGameAsync(gameId.gameId) })
    }
    for (deferred in list) {
        // Awaiting in list order keeps results in stored order; entries whose data is null are
        // dropped.
        val data = (deferred.await() as BaseResultV2<*>).data as SpareadGame?
        if (data != null) {
            result.add(data)
        }
    }
    return result
}
