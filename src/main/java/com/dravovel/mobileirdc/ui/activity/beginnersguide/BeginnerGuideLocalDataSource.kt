/*
 * Saves the beginner guide's games as exactly four ids on the IO dispatcher. The selection comes
 * first and is padded with defaults it lacks, then cut to four. Stored rows are deleted before the
 * new ones are inserted, and the inserted rows are returned.
 */
package com.dravovel.mobileirdc.ui.activity.beginnersguide

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.db.BeginnerGuideGameData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BeginnerGuideLocalDataSource(
    private val appDatabase: AppDatabase
) {

    /**
     * Game ids used to fill the guide up to four entries.
     */
    private val defaultBeginnerGuideGame = mutableListOf(299, 189, 303, 505)

    suspend fun saveBeginnerGuideGame(selectGameList: List<SpareadGame>): List<BeginnerGuideGameData> =
        withContext(Dispatchers.IO) {
            val beginnerGuideGameDao = appDatabase.beginnerGuideGameDao()
            val gameIds = selectGameList.map { it.id }.toMutableList()

            // E.g. a selection of [189, 7] gains 299, 303 and 505, and the cut keeps [189, 7, 299,
            // 303]. With more than four, only the first four selected are kept.
            if (gameIds.size != 4) {
                gameIds.addAll(defaultBeginnerGuideGame.filter { !gameIds.contains(it) })
            }

            beginnerGuideGameDao.delete()

            val toList = gameIds.subList(0, 4).map {
                BeginnerGuideGameData(0, it)
            }

            beginnerGuideGameDao.insert(toList)

            toList
        }
}
