package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean

/**
 * 充值方式, type 1537: 微信, 1538: 支付宝
 */
data class RechargeType(
    val title: String,
    val iconRes: Int,
    val type: Int
)
