/*
 * One status per task-center entry, which is zero when the key is missing.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 任务中心, status 1 为有可领取的任务
 */
@Keep
data class TaskCenterData(
    val info: List<Info> = emptyList()
) {
    @Keep
    data class Info(val status: Int = 0)
}
