package com.dravovel.mobileirdc.ui.dialog

/**
 * Download details of a mobile game, parsed by Gson from SpareadGame.androidApkDownloadUrl and
 * handed on to the download listener.
 */
class MobileGameDownloadInfo
