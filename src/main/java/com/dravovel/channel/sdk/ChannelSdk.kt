package com.dravovel.channel.sdk

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.dravovel.channel.sdk.impl.DouYinChannelSdk

/**
 * Forwards to the ChannelHandler of the current channel; channels without one do nothing.
 */
class ChannelSdk private constructor() {

    private var channel = ""
    private var handler: ChannelHandler? = null

    /** Whether the current channel has its own SDK. */
    val isEnabled: Boolean
        get() = handler != null

    fun setChannel(channel: String) {
        if (channel == this.channel) {
            return
        }
        this.channel = channel
        handler = if (channel == CHANNEL_DOU_YIN) DouYinChannelSdk() else null
        handler?.init(Utils.getApp(), channel, "")
    }

    fun onActivityResume(activity: Activity) {
        handler?.attachActivity(activity)
    }

    fun onActivityPause(activity: Activity) {
        handler?.detachActivity(activity)
    }

    fun reportPayResult(
        productTypes: String,
        productName: String,
        productId: String,
        payChannel: String,
        productPrice: Double,
        isSuccess: Boolean,
        userId: String,
        checkUserAlreadyPay: Boolean
    ) {
        handler?.let {
            it.setUserUniqueId(userId)
            it.isPayAllowed(productTypes, productName, productId, payChannel, productPrice, isSuccess, checkUserAlreadyPay)
        }
    }

    /** A special product is one sold through the channel: its page address carries the channel's app id. */
    fun isNotSpecialProduct(url: String?): Boolean {
        val appId = handler?.getAppId() ?: return true
        return url?.contains(appId) != true
    }

    companion object {
        private const val CHANNEL_DOU_YIN = "douyin"

        private val instance = ChannelSdk()

        fun getInstance(): ChannelSdk = instance
    }
}
