package com.dravovel.mobileirdc.ui.dialog.common

/**
 * 支付结果回调; every hook defaults to a no-op, so a subclass overrides only the ones it needs.
 */
open class PayResultCallback {
    open fun notifyStatus(payType: Int, status: Int) {
    }

    open fun onPayResult(payType: Int, code: Int, errorCode: Int) {
    }

    open fun onPaySuccess() {
    }
}
