package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign

import com.blankj.utilcode.util.o0000O00_2
import com.bytedance.sdk.openadsdk.TTAppDownloadListener

/**
 * Every callback only passes dialog.TAG and its own name to o0000O00_2.Oooo000. Byte counts and
 * names are ignored, so the download leaves the dialog's state unchanged.
 */
class NotSignedTodayDownloadListener(
    private val dialog: NotSignedTodayDialog
) : TTAppDownloadListener {
    override fun onIdle() {
        o0000O00_2.Oooo000(dialog.TAG, "TTAppDownloadListener:onIdle")
    }

    override fun onDownloadActive(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        o0000O00_2.Oooo000(dialog.TAG, "TTAppDownloadListener:onDownloadActive")
    }

    override fun onDownloadPaused(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        o0000O00_2.Oooo000(dialog.TAG, "TTAppDownloadListener:onDownloadPaused")
    }

    override fun onDownloadFailed(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        o0000O00_2.Oooo000(dialog.TAG, "TTAppDownloadListener:onDownloadFailed")
    }

    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
        o0000O00_2.Oooo000(dialog.TAG, "TTAppDownloadListener:onDownloadFinished")
    }

    override fun onInstalled(fileName: String?, appName: String?) {
        o0000O00_2.Oooo000(dialog.TAG, "TTAppDownloadListener:onInstalled")
    }
}
