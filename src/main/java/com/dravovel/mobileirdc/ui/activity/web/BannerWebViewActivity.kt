package com.dravovel.mobileirdc.ui.activity.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.databinding.ActivityWebBinding
import com.dravovel.mobileirdc.event.BannerWebViewViewModel

/**
 * The web page of a banner or a pay entrance, under the page's own title. The page is the "url"
 * extra, or the link of the "banner_data" extra.
 */
class BannerWebViewActivity : BaseActivity<BannerWebViewViewModel, ActivityWebBinding>() {

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_BANNER_DATA = "banner_data"

        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, BannerWebViewActivity::class.java).putExtra(EXTRA_URL, url))
        }

        /** Opens the pay page of [data]. */
        fun start(context: Context, data: PayEntranceAppBean) {
            start(context, data.payUrl)
        }

        /** Opens the pay page of a pay entrance shown on the home page. */
        fun startPayEntrance(context: Context, data: PayEntranceAppBean) {
            start(context, data.payUrl)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbarBack.setOnClickListener { finish() }
        val url = intent.getStringExtra(EXTRA_URL)
            ?: intent.getParcelableExtra<BannerData>(EXTRA_BANNER_DATA)?.link_url ?: ""
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                mDatabind.toolbarTitle.text = title
            }
        }
        mDatabind.rootLayout.addView(webView, LinearLayout.LayoutParams(-1, -1))
        webView.loadUrl(url)
    }
}
