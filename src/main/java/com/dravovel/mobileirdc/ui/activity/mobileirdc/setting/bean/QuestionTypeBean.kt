package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean

/**
 * 问题类型
 */
data class QuestionTypeBean(
    val type: Int,
    val title: String
)
