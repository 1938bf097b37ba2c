package com.dravovel.mobileirdc.ui.activity.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.blankj.utilcode.util.ToastUtils
import com.just.agentweb.WebViewClient

/**
 * The pay page's links: web addresses load in the page; a pay app's own link (weixin://, alipays://, ...) opens
 * that app, or says it is missing. It keeps the address of the page shown, starting at [ownUrl], the page the app
 * opened, so that the page's bridge can tell whether it is still on that page's site ([isOnOwnSite]).
 */
class CloudPayByTikTokWebViewClient(private val ownUrl: String?) : WebViewClient() {

    @Volatile
    private var pageUrl = ownUrl

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        pageUrl = url
        super.onPageStarted(view, url, favicon)
    }

    /** Whether the page shown has the scheme and host of [ownUrl] (callable from the bridge's thread). */
    fun isOnOwnSite(): Boolean {
        val own = Uri.parse(ownUrl ?: return false)
        val page = Uri.parse(pageUrl ?: return false)
        return own.host != null && own.scheme == page.scheme && own.host == page.host
    }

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
