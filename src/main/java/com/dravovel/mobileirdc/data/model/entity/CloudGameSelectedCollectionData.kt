package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.CollectionGame
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord

/**
 * 首页精选合集模块 (样式 12): the games of the module's compilation
 */
@Keep
data class CloudGameSelectedCollectionData(
    val spareadModule: SpareadRecord.SpareadModule,
    val games: List<CollectionGame>
)
