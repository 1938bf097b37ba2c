package com.dravovel.mobileirdc.data.common

import android.content.Context
import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

/**
 * The distribution channel of this build, from the manifest meta-data "CHANNEL".
 */
class ChannelConfig {
    companion object {
        private const val DEFAULT_CHANNEL = "official"

        private var channel = ""

        fun init(context: Context) {
            channel = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString("CHANNEL") ?: DEFAULT_CHANNEL
        }

        /** Also read before init (the splash screen asks first), so it reads the setting itself then. */
        fun getChannel(): String {
            if (channel.isEmpty()) {
                init(Utils.getApp())
            }
            return channel
        }
    }
}
