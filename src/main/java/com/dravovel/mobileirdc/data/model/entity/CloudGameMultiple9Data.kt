package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord

/**
 * 首页模块样式 9 (列表)
 */
@Keep
data class CloudGameMultiple9Data(
    val spareadModule: SpareadRecord.SpareadModule,
    val spareadModuleGame: MutableList<SpareadRecord>
)
