/*
 * Shows the privacy policy in a bare WebView set as the whole content view, under a fixed title;
 * the show launcher starts it from a given context.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.dravovel.mobileirdc.http.ApiConstants

/** Shows the privacy policy page ([ApiConstants.SECRET_URL]). */
class PrivacyProtectionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "隐私政策"
        val webView = WebView(this)
        // A plain WebViewClient makes links load inside this WebView instead of being handed to a
        // browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(ApiConstants.SECRET_URL)
    }

    companion object Launcher {
        fun show(context: Context) {
            context.startActivity(Intent(context, PrivacyProtectionActivity::class.java))
        }
    }
}
