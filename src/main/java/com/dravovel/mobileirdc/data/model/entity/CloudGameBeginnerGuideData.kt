package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

/**
 * 首页新手引导模块
 */
@Keep
data class CloudGameBeginnerGuideData(
    val beginnerGuideData: List<SpareadGame>
)
