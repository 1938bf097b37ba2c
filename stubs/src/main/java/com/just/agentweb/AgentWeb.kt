// Stand-in for AgentWeb (com.just.agentweb): builds an android.webkit.WebView inside the given parent with the
// given clients, loads a URL, and exposes the WebView's settings, JS interface, lifecycle and history. The
// default progress indicator is not drawn.
package com.just.agentweb

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

class AgentWeb private constructor(private val webView: WebView) {
    val jsInterfaceHolder = JsInterfaceHolder()
    val webCreator = WebCreator()
    val agentWebSettings = AgentWebSettings()
    val webLifeCycle = WebLifeCycle()
    val urlLoader = UrlLoader()

    /** Goes back in the page history; false when there is nothing to go back to. */
    fun back(): Boolean {
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    fun clearWebCache() = webView.clearCache(true)

    inner class JsInterfaceHolder {
        fun addJavaObject(name: String, any: Any) = apply { webView.addJavascriptInterface(any, name) }
    }

    inner class WebCreator {
        val webView: WebView get() = this@AgentWeb.webView
    }

    inner class AgentWebSettings {
        val webSettings: WebSettings get() = webView.settings
    }

    inner class WebLifeCycle {
        fun onPause() = webView.onPause()
        fun onResume() = webView.onResume()
        fun onDestroy() {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
    }

    inner class UrlLoader {
        fun postUrl(url: String, params: ByteArray) = webView.postUrl(url, params)
    }

    class CommonBuilder internal constructor(private val activity: Activity) {
        private var parent: ViewGroup? = null
        private var layoutParams: ViewGroup.LayoutParams? = null
        private var webViewClient: android.webkit.WebViewClient? = null
        private var webChromeClient: android.webkit.WebChromeClient? = null

        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) = apply {
            this.parent = parent
            this.layoutParams = layoutParams
        }

        fun useDefaultIndicator(color: Int, heightDp: Int) = this

        fun setWebViewClient(webViewClient: android.webkit.WebViewClient?) = apply { this.webViewClient = webViewClient }

        fun setWebChromeClient(webChromeClient: android.webkit.WebChromeClient?) = apply { this.webChromeClient = webChromeClient }

        /**
         * interceptUnkownUrl does nothing in this stub, so links with unknown schemes reach the
         * WebView as usual, where AgentWeb would intercept them.
         */
        fun interceptUnkownUrl() = this

        fun createAgentWeb(): PreAgentWeb {
            val webView = WebView(activity)
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webViewClient = webViewClient ?: android.webkit.WebViewClient()
            webChromeClient?.let { webView.webChromeClient = it }
            parent!!.addView(webView, layoutParams)
            return PreAgentWeb(AgentWeb(webView))
        }
    }

    class PreAgentWeb internal constructor(private val agentWeb: AgentWeb) {
        fun ready() = this

        fun get(): AgentWeb = agentWeb

        fun go(url: String?): AgentWeb {
            if (url != null) agentWeb.webView.loadUrl(url)
            return agentWeb
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = CommonBuilder(activity)
    }
}
