/*
 * Loads the recharge page, with the opener's "source" as a query parameter, in a WebView whose
 * client tracks the page shown. The page calls back through a bridge named "android". payResult
 * closes the screen, first setting RESULT_PAID when the code is 1. getUserData hands out the login
 * token only while the client reports the page is still on the recharge page's scheme and host.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.databinding.ActivityWebBinding
import com.dravovel.mobileirdc.http.ApiConstants
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel

/**
 * 云支付: the recharge page (RECHARGE_URL) for the "source" it was opened from. A paid order (the page's
 * android.payResult(1)) ends it with result [RESULT_PAID], which has the opener reload its page.
 */
class CloudPayActivity : BaseActivity<EmptyViewModel, ActivityWebBinding>() {

    companion object {
        const val RESULT_PAID = 11
    }

    override fun getLayoutId(): Int = R.layout.activity_web

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbarTitle.text = getString(R.string.vip_center)
        mDatabind.toolbarBack.setOnClickListener { finish() }
        // A missing "source" extra reads as 0, so the address then ends "?source=0".
        val url = ApiConstants.RECHARGE_URL + "?source=" + intent.getIntExtra("source", 0)
        // Kept in a local so the bridge's getUserData can ask this same client which site is
        // shown.
        val client = CloudPayByTikTokWebViewClient(url)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = client
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun payResult(resultCode: Int) {
                // Any code other than 1 still closes the page, but leaves the default result.
                if (resultCode == 1) setResult(RESULT_PAID)
                finish()
            }

            @JavascriptInterface
            fun getUserData(key: String): String = if (key == "token" && client.isOnOwnSite()) Config.getToken() else ""
        }, "android")
        mDatabind.rootLayout.addView(webView, LinearLayout.LayoutParams(-1, -1))
        webView.loadUrl(url)
    }
}
