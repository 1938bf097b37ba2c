package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.task.DailyTaskBean

/**
 * 任务中心
 */
@Keep
data class TaskCenterData(
    val info: List<DailyTaskBean> = emptyList()
)
