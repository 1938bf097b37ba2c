package com.dravovel.mobileirdc.data.videmodel

import com.blankj.utilcode.util.SPStaticUtils

// Stores 0 for the pay config flag when the request fails.
object CloudPcPayConfigErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Uses the same key as getCloudPcPayConfig, so a failed request still sets 0.
        SPStaticUtils.put("close_weixin_pay", 0)
    }
}
