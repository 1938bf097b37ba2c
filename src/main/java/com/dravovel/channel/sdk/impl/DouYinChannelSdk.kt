/*
 * Gives a payment decision for one channel by random draw against a threshold that a remote JSON
 * config can set. init starts an asynchronous download, and its callback thread overwrites the
 * shared threshold field. isPayAllowed reads that field, so calls made before the download
 * finishes use the default of 10. The lifecycle, login and user hooks do nothing.
 */
package com.dravovel.channel.sdk.impl

import android.app.Activity
import android.content.Context
import com.dravovel.channel.sdk.ChannelHandler
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * 抖音渠道
 */
class DouYinChannelSdk : ChannelHandler {
    private val DOU_YIN_APP_ID = "YOUR_DOU_YIN_APP_ID"
    private val CHANNEL_PAY_CONFIG = "https://dl.vendor.example/Android/channel_pay_config"
    private var douYinPayConfig = 10

    override fun init(context: Context, channel: String, oaid: String) {
        loadPayConfig()
    }

    private fun loadPayConfig() {
        OkHttpClient().newCall(Request.Builder().url(CHANNEL_PAY_CONFIG).get().build())
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {

                }

                override fun onResponse(call: Call, response: Response) {
                    val configJson = response.body?.string()
                    if (!configJson.isNullOrBlank()) {
                        // A non-JSON body, or one without an integer "douyin" key, resets the
                        // threshold to 10; a failed request or blank body keeps the current value.
                        douYinPayConfig = runCatching {
                            JSONObject(configJson).getInt("douyin")
                        }.getOrDefault(10)
                    }
                }
            })
    }

    override fun isPayAllowed(
        productTypes: String,
        productName: String,
        productId: String,
        payChannel: String,
        productPrice: Double,
        isSuccess: Boolean,
        checkUserAlreadyPay: Boolean
    ): Boolean {
        // The draw is 1 to 10, so a threshold of 3 passes about 30 percent of calls, 10 or more
        // always passes, and 0 or less never passes.
        return douYinPayConfig >= (1..10).random()
    }

    override fun getAppId(): String = DOU_YIN_APP_ID

    override fun attachActivity(activity: Activity) {
    }

    override fun detachActivity(activity: Activity) {
    }

    override fun login(userId: String, token: String) {
    }

    override fun setExtraInfo(oaid: String?) {
    }

    override fun setUserUniqueId(userUniqueID: String) {
    }
}
