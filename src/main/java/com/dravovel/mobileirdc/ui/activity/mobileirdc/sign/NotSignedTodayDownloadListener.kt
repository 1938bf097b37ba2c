/*
 * Writes each stage of an app download started from an ad to the debug log for
 * NotSignedTodayDialog. The dialog is read only for its TAG, so these lines share one log tag with
 * the dialog's own output, and no dialog field is changed.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTAppDownloadListener

/**
 * Every callback only passes dialog.TAG and its own name to LogUtils.d. Byte counts and
 * names are ignored, so the download leaves the dialog's state unchanged.
 */
class NotSignedTodayDownloadListener(
    private val dialog: NotSignedTodayDialog
) : TTAppDownloadListener {
    override fun onIdle() {
        LogUtils.d(dialog.TAG, "TTAppDownloadListener:onIdle")
    }

    override fun onDownloadActive(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        LogUtils.d(dialog.TAG, "TTAppDownloadListener:onDownloadActive")
    }

    override fun onDownloadPaused(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        LogUtils.d(dialog.TAG, "TTAppDownloadListener:onDownloadPaused")
    }

    /**
     * A failed download is logged like any other stage. Nothing is retried or sent to
     * logViewModel, unlike an ad load error in NotSignedTodayBannerAdListener.
     */
    override fun onDownloadFailed(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        LogUtils.d(dialog.TAG, "TTAppDownloadListener:onDownloadFailed")
    }

    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
        LogUtils.d(dialog.TAG, "TTAppDownloadListener:onDownloadFinished")
    }

    override fun onInstalled(fileName: String?, appName: String?) {
        LogUtils.d(dialog.TAG, "TTAppDownloadListener:onInstalled")
    }
}
