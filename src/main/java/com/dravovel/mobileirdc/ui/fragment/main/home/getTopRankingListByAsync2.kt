/*
 * Fetches the top ranking list from the server, choosing the request type by whether the locally
 * stored user has free time left.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.RankingListResult
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import rxhttp.wrapper.cahce.CacheMode

suspend fun getTopRankingListByAsync2(): List<RankingListResult.RankingGame>? {
    val user = AppDatabase.getInstance().userInfoDao().getUserInfo()
    // 1 when the user still has free time left, otherwise 0
    val type = if (user?.freeTime ?: 0L > 0) 1 else 0
    return HttpRequestManger.instanceDelegate.getTopRankingList(CacheMode.NETWORK_SUCCESS_WRITE_CACHE, type).rankingList
}
