/*
 * Shows the user agreement in a bare WebView that fills the content view, under a fixed title; the
 * show launcher starts it from a given context.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.dravovel.mobileirdc.http.ApiConstants

/** Shows the user agreement page ([ApiConstants.SERVICE_URL]). */
class ServiceAgreementActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "用户协议"
        val webView = WebView(this)
        // With a WebViewClient set, links followed from the agreement open in this WebView rather
        // than in a browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(ApiConstants.SERVICE_URL)
    }

    companion object Launcher {
        fun show(context: Context) {
            context.startActivity(Intent(context, ServiceAgreementActivity::class.java))
        }
    }
}
