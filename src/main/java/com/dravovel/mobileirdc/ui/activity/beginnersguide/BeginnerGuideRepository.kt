/*
 * Fetches and records the data for the beginner guide by combining a remote data source and a
 * local data source. It loads the guide's game list and fetches info for several game ids at once.
 * It hands the chosen games to the local source and reports the user's game and game type picks as
 * events. Callers share one instance, which the companion object creates lazily under a lock.
 */
package com.dravovel.mobileirdc.ui.activity.beginnersguide

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.BeginnerGame
import com.dravovel.mobileirdc.data.model.bean.db.BeginnerGuideGameData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class BeginnerGuideRepository(
    private val beginnerGuideRemoteDataSource: BeginnerGuideRemoteDataSource,
    private val beginnerGuideLocalDataSource: BeginnerGuideLocalDataSource
) {

    companion object {

        /**
         * Volatile makes an instance written inside the synchronized block visible to threads that
         * read INSTANCE outside it.
         */
        @Volatile
        private var INSTANCE: BeginnerGuideRepository? = null

        fun getInstance(
            localDataSource: BeginnerGuideRemoteDataSource,
            remoteDataSource: BeginnerGuideLocalDataSource
        ): BeginnerGuideRepository =
            INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance. Once an instance exists, later calls return it and
                // ignore their arguments.
                INSTANCE ?: BeginnerGuideRepository(localDataSource, remoteDataSource).also {
                    INSTANCE = it
                }
            }
    }

    suspend fun getBeginnerGames(): List<BeginnerGame> = beginnerGuideRemoteDataSource.getBeginnerGameList()

    suspend fun getGameListInfo(
        gameIds: List<Int>,
        scope: CoroutineScope
    ): List<SpareadGame> {
        // 先发起全部请求，再依次等待结果
        val deferredGameInfoList = mutableListOf<Deferred<BaseResultV2<SpareadGame?>>>()

        gameIds.forEach {
            // Every Deferred is collected before any of them is awaited, so the requests can
            // overlap. If an await throws, the exception leaves this method and the results
            // gathered so far are lost.
            deferredGameInfoList.add(
                beginnerGuideRemoteDataSource.getGameInfoAsync(
                    it,
                    scope
                )
            )
        }

        val gameInfoList = mutableListOf<SpareadGame>()

        // Results keep the order of gameIds. Responses with null data are dropped, so the
        // list can be shorter than the input. An empty input gives an empty list.
        deferredGameInfoList.forEach {
            it.await().data?.let { gameInfo -> gameInfoList.add(gameInfo) }
        }

        return gameInfoList
    }

    suspend fun getLocalGameData(
        selectGameList: List<SpareadGame>
    ): List<BeginnerGuideGameData> {
        // Returns whatever the local source's save call returns for the selected games.
        return beginnerGuideLocalDataSource.saveBeginnerGuideGame(selectGameList)
    }

    suspend fun selectGames(selectGameIdList: List<Int>) {
        val dataMap = HashMap<String, Any?>().apply {
            this["gameIdList"] = selectGameIdList
        }
        // The ids go into the event data under the key "gameIdList", with 0 passed as the second
        // argument.
        beginnerGuideRemoteDataSource.reportEvent("beginner_guide_select_game", 0, dataMap)
    }

    suspend fun selectGameTypes(gameTypeList: List<String>) {
        val dataMap = HashMap<String, Any?>().apply {
            this["gameTypeIdList"] = gameTypeList
        }
        // Works like selectGames but sends the type list under "gameTypeIdList" with its own event
        // name.
        beginnerGuideRemoteDataSource.reportEvent("beginner_guide_select_game_type", 0, dataMap)
    }
}
