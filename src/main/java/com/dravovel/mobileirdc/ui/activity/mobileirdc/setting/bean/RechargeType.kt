package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean

import androidx.annotation.MipmapRes

/**
 * 充值方式, type 1537: 微信, 1538: 支付宝
 */
data class RechargeType(
    val title: String,
    @MipmapRes val iconRes: Int,
    val type: Int
)
