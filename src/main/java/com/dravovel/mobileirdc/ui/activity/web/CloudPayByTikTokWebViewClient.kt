package com.dravovel.mobileirdc.ui.activity.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.blankj.utilcode.util.ToastUtils
import com.just.agentweb.WebViewClient

/**
 * The pay page's links: web addresses load in the page; a pay app's own link (weixin://, alipays://, ...) opens
 * that app, or says it is missing.
 */
class CloudPayByTikTokWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri.scheme == "http" || uri.scheme == "https") return false
        open(view, uri)
        return true
    }

    private fun open(view: WebView, uri: Uri) {
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("未安装支付应用")
        }
    }
}
