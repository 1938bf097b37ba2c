package com.dravovel.mobileirdc.data.model.bean

/**
 * 个人中心菜单
 */
data class UserCenterMenuBean(
    val title: String,
    val isDividerVisible: Boolean
)
