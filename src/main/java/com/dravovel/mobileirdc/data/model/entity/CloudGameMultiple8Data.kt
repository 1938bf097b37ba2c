package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord

/**
 * 首页模块样式 8 (轮播)
 */
@Keep
data class CloudGameMultiple8Data(
    val spareadModule: SpareadRecord.SpareadModule,
    val spareadModuleGame: MutableList<SpareadRecord>
)
