package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord

/**
 * 首页新游预约叠卡模块 (样式 5)
 */
@Keep
data class CloudGameOverlayCardData(
    val spareadModule: SpareadRecord.SpareadModule,
    val bookings: List<NewGameBooking>
)
