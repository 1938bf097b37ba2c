package com.dravovel.mobileirdc.app.utils

import android.content.Context
import com.dravovel.channel.sdk.ChannelSdk
import com.dravovel.mobileirdc.data.common.ChannelConfig

/**
 * Start-up work that waits for the privacy consent: the SDK of the app's distribution channel.
 */
object AppInitializer {

    fun init(context: Context) {
        ChannelSdk.getInstance().setChannel(ChannelConfig.getChannel())
    }
}
