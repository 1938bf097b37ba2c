/*
 * Reports first_frame_get_success with the session id, the cloud-PC flag and whatever the stored
 * connect config adds.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendOnFirstFrameRendered(needVideo: Boolean, mobileirdcUUId: String) {
    // isCloudpc is the inverse of needVideo, so needVideo=false reports true.
    val reportData = hashMapOf<String, Any>(
        "isCloudpc" to !needVideo,
        "mobileirdcUUId" to mobileirdcUUId
    )
    val config =
        AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
    if (config?.isCloudGame == true) {
        // A missing cloudGameId is reported as -1.
        val gameId: Int = config.cloudGameId ?: -1
        reportData["gameId"] = gameId
    }

    // Whether dispatchData is set decides isReconnect, and it is false when there is no config.
    reportData["isReconnect"] = config?.dispatchData != null

    config?.run {
        // Both server fields are skipped when serverName is empty.
        if (this.serverName.isNotEmpty()) {
            reportData["serverName"] = this.serverName
            reportData["serverId"] = this.serverId
        }
    }

    HttpRequestManger.instanceDelegate.sendLogEvent("first_frame_get_success", 0, reportData)
}
