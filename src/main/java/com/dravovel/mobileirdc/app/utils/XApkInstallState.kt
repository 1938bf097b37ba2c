/*
 * Names the states of an XApk install: loading, unzipping, success and failure.
 */
package com.dravovel.mobileirdc.app.utils

enum class XApkInstallState {
    INSTALL_LOADING,
    UNZIP_ING,
    INSTALL_SUCCESS,
    INSTALL_FAILED
}
