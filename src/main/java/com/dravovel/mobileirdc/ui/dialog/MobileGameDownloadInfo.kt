package com.dravovel.mobileirdc.ui.dialog

import androidx.annotation.Keep

/**
 * Download info of a cloud-phone game's apk, read from the game's download JSON: where the .apk or .xapk is.
 */
@Keep
data class MobileGameDownloadInfo(
    val url: String = ""
)
