package com.dravovel.mobileirdc.ui.activity.beginnersguide

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.BeginnerGame
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * The beginner-guide requests, on the given request manager.
 */
class BeginnerGuideRemoteDataSource(private val httpRequestManger: HttpRequestManger) {

    suspend fun getBeginnerGameList(): List<BeginnerGame> = httpRequestManger.getBeginnerGameList()

    /** Starts the request of the game [gameId] in [scope] without waiting for it. */
    fun getGameInfoAsync(gameId: Int, scope: CoroutineScope): Deferred<BaseResultV2<SpareadGame?>> =
        scope.async { httpRequestManger.getSpareadGameAsync(gameId) }

    suspend fun reportEvent(eventName: String, type: Int, params: Map<String, Any?>) =
        httpRequestManger.sendLogEvent(eventName, type, params)
}
