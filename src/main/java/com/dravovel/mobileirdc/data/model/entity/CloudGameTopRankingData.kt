package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.RankingListResult
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord

/**
 * 首页排行榜模块 (样式 3)
 */
@Keep
data class CloudGameTopRankingData(
    val spareadModule: SpareadRecord.SpareadModule,
    val games: List<RankingListResult.RankingGame>
)
