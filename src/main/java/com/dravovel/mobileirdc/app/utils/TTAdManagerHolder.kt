package com.dravovel.mobileirdc.app.utils

import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * The ad SDK's manager, for making ad loaders.
 */
object TTAdManagerHolder {
    fun get(): TTAdManager = TTAdSdk.getAdManager()
}
