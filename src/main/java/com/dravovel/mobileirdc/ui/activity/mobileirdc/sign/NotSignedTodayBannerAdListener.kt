/*
 * Handles the result of a banner express ad load for NotSignedTodayDialog. An error is logged and
 * reported with status -1. A successful load is reported with status 2, and the first ad is stored
 * on the dialog and bound to it.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class NotSignedTodayBannerAdListener constructor(
    private val adId: String,
    private val dialog: NotSignedTodayDialog
) : TTAdNative.NativeExpressAdListener {

    override fun onError(code: Int, errorMessage: String) {
        LogUtils.d("loadBannerExpressAd adId: $adId onError $code errorMessage: $errorMessage")
        //上报日志
        dialog.logViewModel.reportAdLog(-1, adId, code, errorMessage)
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
        LogUtils.d("loadBannerExpressAd adId: $adId onNativeExpressAdLoad")
        dialog.logViewModel.reportAdLog(2, adId)
        // A null or empty list is still logged and reported, but no ad is stored or bound.
        ads?.firstOrNull()?.apply {
            dialog.bannerAd = this
            setSlideIntervalTime(30 * 1000)
            NotSignedTodayDialog.bindBannerAd(dialog, this)
        }
    }

}
