package com.dravovel.mobileirdc.data.model.bean.task

import android.graphics.drawable.Drawable

/**
 * 任务中心任务项, status 0: 未完成, 1: 可领取
 */
data class DailyTaskBean(
    val taskType: Int,
    val taskTitle: String,
    val taskDes: String,
    val taskIcon: Drawable,
    val taskDesIcon: Drawable?,
    val taskLeadingWords: String,
    val status: Int
)
