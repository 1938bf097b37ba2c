package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord

/**
 * 首页模块样式 10 (轮播(带标题))
 */
@Keep
data class CloudGameMultiple10Data(
    val spareadModule: SpareadRecord.SpareadModule,
    val spareadModuleGame: MutableList<SpareadRecord>
)
