package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.event.sendMobileirdcPayLog
import com.dravovel.mobileirdc.event.sendTimingOffLog

/** The pay log of the in-stream menu, code as its type. */
fun sendMobileirdcPayLogBlock(code: Int, payType: Int?, payCode: Int?, errorCode: Int, pageCount: Int): suspend () -> Unit =
    { sendMobileirdcPayLog(payType, payCode, errorCode, pageCount, code) }

/** The get-off log: whether the session is a cloud game, and its platform type. */
fun showGetOffLogBlock(currentIsCloudGame: Boolean, gamePlatformType: Int, code: Int): suspend () -> Unit = {
    val params = hashMapOf<String, Any>(
        "currentIsCloudGame" to currentIsCloudGame,
        "gamePlatformType" to gamePlatformType
    )
    HttpRequestManger.instanceDelegate.sendLogEvent("mobileirdc_get_off", code, params)
}

/** The timed shut-down log, without a shut-down time. */
fun sendTimingOffLogBlock(code: Int): suspend () -> Unit =
    { App.getInstance().logViewModel.sendTimingOffLog(-1L, code) }
