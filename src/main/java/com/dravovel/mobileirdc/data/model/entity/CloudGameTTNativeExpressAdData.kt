/*
 * Holds one nullable TTNativeExpressAd, null by default, as a single data item.
 */
package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

@Keep
data class CloudGameTTNativeExpressAdData(
        val ttNativeExpressAd: TTNativeExpressAd? = null,
)
