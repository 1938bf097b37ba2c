package com.dravovel.mobileirdc.data.model.entity

import com.dravovel.mobileirdc.data.model.bean.task.DailyTaskBean

/**
 * 任务中心: 挑战任务
 */
data class TaskCenterMultiple2Data(
    val challengeTaskModule: MutableList<DailyTaskBean>
)
