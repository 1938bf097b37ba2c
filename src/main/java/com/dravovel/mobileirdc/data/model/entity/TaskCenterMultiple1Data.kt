package com.dravovel.mobileirdc.data.model.entity

import com.dravovel.mobileirdc.data.model.bean.task.DailyTaskBean

/**
 * 任务中心: 每日任务
 */
data class TaskCenterMultiple1Data(
    val dailyTaskModule: MutableList<DailyTaskBean>
)
