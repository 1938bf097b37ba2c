package com.dravovel.mobileirdc.wxapi

import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

/**
 * WeChat pay through the WeChat OpenSDK. The order's pay parameters (the server's resign_data: a JSON object with
 * appid, partnerid, prepayid, package, noncestr, timestamp and sign) go to WeChat as a PayReq; WeChat's answer comes
 * back to [WXPayEntryActivity], which hands it to the waiting callback. onResult: 1 WeChat is not installed or too
 * old to pay, 2 the parameters are incomplete, 3 the request could not be sent or WeChat answered with an error.
 */
class WxPayTask private constructor(private val api: IWXAPI) {

    interface WxPayCallback {
        fun onSuccess()

        fun onCancel()

        fun onResult(result: Int)
    }

    fun pay(payInfo: String, callback: WxPayCallback) {
        if (!api.isWXAppInstalled || api.wxAppSupportAPI < Build.PAY_SUPPORTED_SDK_INT) {
            callback.onResult(1)
            return
        }
        val req = runCatching { toPayReq(JSONObject(payInfo)) }.getOrNull()
        if (req == null || !req.checkArgs()) {
            callback.onResult(2)
            return
        }
        pending = callback
        if (!api.sendReq(req)) {
            pending = null
            callback.onResult(3)
        }
    }

    private fun toPayReq(json: JSONObject) = PayReq().apply {
        appId = json.getString("appid")
        partnerId = json.getString("partnerid")
        prepayId = json.getString("prepayid")
        packageValue = json.getString("package")
        nonceStr = json.getString("noncestr")
        timeStamp = json.getString("timestamp")
        sign = json.getString("sign")
    }

    companion object {
        private var appId = ""

        /** The callback of the payment sent to WeChat, until its answer arrives. */
        private var pending: WxPayCallback? = null

        fun create(context: Context, appId: String): WxPayTask {
            this.appId = appId
            val api = WXAPIFactory.createWXAPI(context.applicationContext, appId)
            api.registerApp(appId)
            return WxPayTask(api)
        }

        /** Reads WeChat's answer from the intent that started [WXPayEntryActivity]. */
        fun handleIntent(context: Context, intent: Intent, handler: IWXAPIEventHandler): Boolean =
            WXAPIFactory.createWXAPI(context.applicationContext, appId).handleIntent(intent, handler)

        /** WeChat's answer to the payment: paid, cancelled by the user, or failed. */
        fun onResp(resp: BaseResp) {
            val callback = pending ?: return
            pending = null
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> callback.onSuccess()
                BaseResp.ErrCode.ERR_USER_CANCEL -> callback.onCancel()
                else -> callback.onResult(3)
            }
        }
    }
}
