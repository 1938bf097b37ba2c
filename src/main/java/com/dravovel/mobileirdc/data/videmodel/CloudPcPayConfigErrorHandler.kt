package com.dravovel.mobileirdc.data.videmodel

import com.blankj.utilcode.util.v0

// Stores 0 for the pay config flag when the request fails.
object CloudPcPayConfigErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Uses the same key as getCloudPcPayConfig, so a failed request still sets 0.
        v0.L("close_weixin_pay", 0)
    }
}
