package com.dravovel.mobileirdc.wxapi

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The screen WeChat opens with its answer to a login (the SDK's `<package>.wxapi.WXEntryActivity`): the auth code of
 * the request [sendAuth] sent goes to its waiting callback, and the screen closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(applicationContext, APP_ID).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp !is SendAuth.Resp) return
        val callback = pending ?: return
        pending = null
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) callback(resp.code)
    }

    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"
        const val APP_SECRET = "YOUR_WECHAT_APP_SECRET"

        /** The callback of the auth request sent to WeChat, until its answer arrives. */
        private var pending: ((String) -> Unit)? = null

        /** Asks WeChat to let this app read the user's profile; [onCode] gets WeChat's auth code. False when WeChat is not installed. */
        fun sendAuth(context: Context, onCode: (String) -> Unit): Boolean {
            val api = WXAPIFactory.createWXAPI(context.applicationContext, APP_ID)
            if (!api.isWXAppInstalled) return false
            api.registerApp(APP_ID)
            pending = onCode
            api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
            return true
        }
    }
}
