/*
 * Callback interface that receives a chosen RankingGame.
 */
package com.dravovel.mobileirdc.ext

import com.dravovel.mobileirdc.data.model.bean.RankingListResult.RankingGame

interface TopRankingGameListener {
    fun onGameSelected(topRankingGameBean: RankingGame)
}
