package com.dravovel.mobileirdc.wxapi

import android.content.Context

/**
 * WeChat pay. The WeChat SDK is not available to this build, so WeChat counts as not installed:
 * every payment reports result 1 and none is ever paid.
 */
class WxPayTask private constructor() {

    interface WxPayCallback {
        fun onSuccess()

        fun onCancel()

        fun onResult(result: Int)
    }

    fun pay(payInfo: String, callback: WxPayCallback) {
        callback.onResult(1)
    }

    companion object {
        fun create(context: Context, appId: String): WxPayTask = WxPayTask()
    }
}
