/*
 * Callback through which XApkInstallTask reports each XApkInstallState change.
 */
package com.dravovel.mobileirdc.app.utils

interface XApkInstallListener {
    fun onStateChanged(state: XApkInstallState)
}
