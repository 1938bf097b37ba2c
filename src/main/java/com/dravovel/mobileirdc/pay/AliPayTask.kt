package com.dravovel.mobileirdc.pay

import android.app.Activity
import android.content.Context
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ThreadUtils

/**
 * Pays an order with the Alipay SDK on a worker thread and reports its answer on the main thread:
 * 9000 paid, 8000/6004 still processing, 6001 cancelled; otherwise onResult with 3 for a network
 * error, 2 for a failed payment, 1 when the answer has no status, or the status itself.
 */
class AliPayTask(
    private val context: Context,
    private val payInfo: String,
    private val callback: AliPayCallback
) {

    interface AliPayCallback {
        fun onSuccess()

        fun onCancel()

        fun onProcessing()

        fun onResult(result: Int)
    }

    fun start() {
        Thread {
            val result = PayTask(context as Activity).payV2(payInfo, true)
            ThreadUtils.runOnUiThread { dispatch(result?.get("resultStatus")) }
        }.start()
    }

    private fun dispatch(resultStatus: String?) {
        when (resultStatus) {
            "9000" -> callback.onSuccess()
            "8000", "6004" -> callback.onProcessing()
            "6001" -> callback.onCancel()
            "6002" -> callback.onResult(3)
            "4000" -> callback.onResult(2)
            else -> callback.onResult(resultStatus?.toIntOrNull() ?: 1)
        }
    }
}
