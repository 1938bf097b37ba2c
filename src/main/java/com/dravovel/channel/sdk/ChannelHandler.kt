package com.dravovel.channel.sdk

import android.app.Activity
import android.content.Context

/**
 * A distribution channel's SDK, as driven by ChannelSdk.
 */
interface ChannelHandler {
    fun init(context: Context, channel: String, oaid: String)

    /** Whether this payment is reported to the channel. */
    fun isPayAllowed(
        productTypes: String,
        productName: String,
        productId: String,
        payChannel: String,
        productPrice: Double,
        isSuccess: Boolean,
        checkUserAlreadyPay: Boolean
    ): Boolean

    fun getAppId(): String

    fun attachActivity(activity: Activity)

    fun detachActivity(activity: Activity)

    fun login(userId: String, token: String)

    fun setExtraInfo(oaid: String?)

    fun setUserUniqueId(userUniqueID: String)
}
