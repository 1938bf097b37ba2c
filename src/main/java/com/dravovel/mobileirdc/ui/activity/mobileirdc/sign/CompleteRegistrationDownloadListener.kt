package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTAppDownloadListener

/**
 * Every callback only passes dialog.TAG and its own name to LogUtils.d. Progress, byte
 * counts, file name and app name are ignored, so the download never changes the dialog's state.
 */
class CompleteRegistrationDownloadListener(
    private val dialog: CompleteRegistrationSignInDialog
) : TTAppDownloadListener {
    override fun onIdle() {
        LogUtils.d(dialog.TAG,"TTAppDownloadListener:onIdle")
    }

    override fun onDownloadActive(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        LogUtils.d(dialog.TAG,"TTAppDownloadListener:onDownloadActive")
    }

    override fun onDownloadPaused(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        LogUtils.d(dialog.TAG,"TTAppDownloadListener:onDownloadPaused")
    }

    override fun onDownloadFailed(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        LogUtils.d(dialog.TAG,"TTAppDownloadListener:onDownloadFailed")
    }

    /**
     * This overload has no currBytes parameter. It gets only the total byte count along with the
     * file and app names.
     */
    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
        LogUtils.d(dialog.TAG,"TTAppDownloadListener:onDownloadFinished")
    }

    override fun onInstalled(fileName: String?, appName: String?) {
        LogUtils.d(dialog.TAG,"TTAppDownloadListener:onInstalled")
    }
}
