/*
 * Shows a payment web page in an AgentWeb WebView, loaded from the URL extra that the two start
 * helpers pass, and gives the page's JavaScript a JsBridge object named "android". setupPage runs
 * in order: it styles the toolbar or switches to immersive mode depending on ChannelSdk's check of
 * the URL, applies an optional title, records the page source, and builds the WebView last. The
 * page calls the bridge to pay through Alipay or WeChat, report pay results, read user data and
 * open other screens. Tokens handed to the page are blanked once the web view client reports it
 * has left its own site.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.alipay.sdk.app.H5PayCallback
import com.alipay.sdk.app.PayTask
import com.alipay.sdk.util.H5PayResultModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.channel.sdk.ChannelSdk
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.app.utils.CommonUtils
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.UserDataUtils
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.data.model.bean.ToolbarData
import com.dravovel.mobileirdc.databinding.ActivityWebBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.game.GameTypeActivity
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.lxj.xpopup.XPopup

/**
 * 抖音云电脑支付界面
 */
class CloudPayByTikTokActivity : BaseActivity<EmptyViewModel, ActivityWebBinding>() {

    /**
     * Extra keys shared by the start helpers, setupPage, initAgentWeb and the bridge; a missing
     * EXTRA_SOURCE reads as 0 everywhere.
     */
    companion object {
        const val EXTRA_URL = "url"
        private const val EXTRA_TITLE_NAME = "title_name"

        const val EXTRA_SOURCE = "source"
        /**
         * Source value that makes setupPage notify MobileirdcWebSocketManage, mark the pay page
         * visible and call onOpenFromMobileirdc.
         */
        const val EXTRA_SOURCE_FORM_MOBILEIRDC = 4

        /**
         * Sets no source extra, so setupPage and getFromSource see source 0; an empty titleName
         * keeps the title set in initToolbar.
         */
        fun startWithTitle(
            context: Context,
            url: String,
            titleName: String = "",
        ) {
            context.startActivity(Intent(context, CloudPayByTikTokActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_TITLE_NAME, titleName)
            })
        }

        /**
         * @param sourceCode 不同位置支付来源
         */
        fun startWithSource(context: Context, sourceCode: Int, url: String) {
            // Sets no title extra, so the toolbar keeps the vip_center title unless the page's
            // onReceivedTitle replaces it.
            context.startActivity(Intent(context, CloudPayByTikTokActivity::class.java).apply {
                putExtra(EXTRA_SOURCE, sourceCode)
                putExtra(EXTRA_URL, url)
            })
        }

    }

    /**
     * Null until initAgentWeb runs at the end of setupPage; the lifecycle overrides use safe
     * calls, so they do nothing before then.
     */
    private var mAgentWeb: AgentWeb? = null

    /**
     * Built from the start URL on first access, from either initAgentWeb or tokenForPage; the same
     * instance drives the WebView and the site check.
     */
    private val webViewClient by lazy { CloudPayByTikTokWebViewClient(intent.getStringExtra(EXTRA_URL)) }

    /** The user's token for the page shown, "" once it has left the site the app opened. */
    private fun tokenForPage(token: String): String = if (webViewClient.isOnOwnSite()) token else ""

    private fun initAgentWeb() {
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBinding.rootLayout, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(
                ContextCompat.getColor(this, android.R.color.holo_blue_light),
                3
            )
            .setWebViewClient(webViewClient)
            .setWebChromeClient(object : WebChromeClient() {
                // Replaces the toolbar text only when the title is non-empty and a view with the
                // toolbar id is still found under rootLayout.
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    val toolbar =
                        mBinding.rootLayout.findViewById<Toolbar>(com.dravovel.bear.R.id.toolbar)
                    if (!TextUtils.isEmpty(title) && toolbar != null) {
                        mBinding.toolbarTitle.text = title
                    }
                }
            })
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra(EXTRA_URL))
        // The same AgentWeb goes to the bridge so that payment callbacks can load URLs into this
        // WebView.
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("android", JsBridge(this, mAgentWeb!!))
        //禁用WebView的越界滚动效果
        mAgentWeb?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
        // The WebView then honours the page's viewport meta tag instead of fitting the page to the
        // screen width.
        mAgentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
    }

    /**
     * 设置沉浸式状态栏并移除标题栏
     */
    private fun setupImmersiveBar() {
        // If no toolbar view is found, the bar and layout are left as they are.
        val toolbar = mBinding.rootLayout.findViewById<Toolbar>(com.dravovel.bear.R.id.toolbar)
        if (toolbar != null) {
            //优化toolbar
            ThreadUtils.getMainHandler().post {
                ImmersionBar.with(this@CloudPayByTikTokActivity).apply {
                    transparentStatusBar()
                    init()
                }
                mBinding.rootLayout.removeView(mBinding.toolbarLayout)
            }

        }
    }

    /**
     * The dialog appears only when the cached user's phone equals one of three fixed values; other
     * users see just the toast from payResult. Both buttons have no listeners and only dismiss.
     */
    private fun showPayResultDialog(payResultTitle: String, payResultInfo: String) {
        val userInfo =
            CacheDoubleStaticUtils.getParcelable("user_info_data", AppConfig.userInfoCreator)
        if (userInfo?.phone == "13800000001" || userInfo?.phone == "13800000002" || userInfo?.phone == "13800000003") {
            XPopup
                .Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true).asConfirm(
                    payResultTitle,
                    payResultInfo,
                    "取消",
                    "确定",
                    null,
                    null, false
                ).show()
        }
    }

    /**
     * The BannerData travels as the "banner_data" extra.
     */
    private fun openBannerWebView(data: BannerData) {
        val intent = android.content.Intent(this, BannerWebViewActivity::class.java)
        intent.putExtra("banner_data", data)
        startActivity(intent)
    }

    private fun openPlayNightActivity(){
        val intent = android.content.Intent(this, PlayNightActivity::class.java)
        startActivity(intent)
    }
    /**
     * Page scripts call these methods on a WebView background thread, so methods that touch views
     * or the WebView post to the main thread.
     */
    inner class JsBridge(
        private val context: Context,
        private val agent: AgentWeb
    ) {

        /**
         * Returns 0 when the source extra is absent, and -1 only when the intent is null.
         */
        @JavascriptInterface
        fun getFromSource(): Int =
            intent?.let {
                it.getIntExtra(EXTRA_SOURCE, 0)
            } ?: kotlin.run {
                -1
            }


        @JavascriptInterface
        fun jumpGameDetail(gameId: String) {
            // gameId must be a decimal integer string, because toInt throws on anything else.
            GameDetailActivity.start(this@CloudPayByTikTokActivity, gameId.toInt())
        }

        @JavascriptInterface
        fun jumpMoreGame() {
            startActivity(Intent(this@CloudPayByTikTokActivity, GameTypeActivity::class.java))
        }

        @JavascriptInterface
        fun payResult(resultCode: Int, payResultJson: String) {
            runOnUiThread {
                // Drops the first and last characters, then every backslash. For example,
                // "{\"id\":3}" wrapped in quotes becomes {"id":3}, which Gson can parse.
                val queryData =
                    payResultJson.substring(1, payResultJson.length - 1).replace("\\", "")
                val data = GsonUtils.fromJson(queryData, ProductData::class.java)
                val extra = HashMap<String, Any>()
                extra["url"] = mAgentWeb?.webCreator?.webView?.url ?: ""
                extra["resultCode"] = resultCode
                extra["payResultJson"] = payResultJson
                // Every result is logged with the current page URL, the code and the raw JSON
                // before the success branch is chosen.
                getLogViewModel().reportEvent("pay_result_web", resultCode, extra)
                if (resultCode == 1) {
                    if (ChannelSdk.getInstance().isEnabled) {
                        // Price times 100, truncated to Int: for example, 12.5 becomes 1250.
                        val money = (data.product_price * 100).toInt()
                        getAppViewModel().submitChannelPay(money)
                    } else {
                        // When the channel SDK is disabled, a success is still reported to it,
                        // using the user id and VIP flag from the local database.
                        val userInfo = AppDatabase.getInstance().userInfoDao().getUserInfo()
                        //支付成功后上报渠道
                        val userId = userInfo.userId
                        val isVip = UserDataUtils.isVip(userInfo)
                        ChannelSdk.getInstance().reportPayResult(
                            "cloudpay", data.product_name, data.id.toString(), "unknow", data.product_price,
                            true, userId, isVip
                        )
                    }
                } else {
                    // Any code other than 1 counts as a failure.
                    showPayResultDialog(
                        "付款失败", "resultCode: $resultCode 套餐信息: $payResultJson"
                    )
                }
                // The single-argument overload then shows the toast and, on code 1, calls
                // onPaySuccess, after the reporting above.
                payResult(resultCode)
            }

        }

        @JavascriptInterface
        fun payResult(resultCode: Int) {
            // Only code 1 counts as success; a page calling this overload directly skips the
            // logging and channel reporting.
            if (resultCode == 1) {
                ToastUtils.showShort(R.string.pay_success)
                getAppViewModel().onPaySuccess()
            } else {
                ToastUtils.showShort(R.string.pay_failure)
            }
        }

        @JavascriptInterface
        fun toPay() {
            // Started through the bridge's context with no result expected, unlike toCloudPay.
            val cloudPayIntent = Intent(context, CloudPayActivity::class.java)
            cloudPayIntent.putExtra("source", 6)
            context.startActivity(cloudPayIntent)
        }

        @JavascriptInterface
        fun toCloudPay() {
            val cloudPayIntent = Intent(this@CloudPayByTikTokActivity, CloudPayActivity::class.java)
            cloudPayIntent.putExtra("source", 6)
            // Request code 10 matches onActivityResult, which reloads the start URL when
            // CloudPayActivity returns result 11.
            startActivityForResult(cloudPayIntent, 10)
        }


        @JavascriptInterface
        fun getUserData(key: String): String {
            // Any key other than the three below returns "".
            when (key) {
                "token" -> {
                    return tokenForPage(Config.getToken())
                }

                "userid" -> {
                    // userId of the cached user parcelable, or "" when none is cached.
                    return CacheDoubleStaticUtils.getParcelable(
                        "user_info_data",
                        AppConfig.userInfoCreator
                    )?.userId ?: ""
                }

                "statusBarHeight" -> {//获取状态栏高度
                    // Asking for the height also switches to immersive mode and removes the
                    // toolbar layout when the toolbar is present.
                    setupImmersiveBar()
                    return ImmersionBar.getStatusBarHeight(this@CloudPayByTikTokActivity).toString()
                }
            }
            return ""
        }

        @JavascriptInterface
        fun aliPay(payInfo: String) {
            // When Alipay's callback gives a non-empty return URL, the WebView loads it as
            // "<returnUrl>&token=<token>&source=1&isPay=1". This assumes the return URL already
            // has a query string.
            PayTask(this@CloudPayByTikTokActivity).payInterceptorWithUrl(
                payInfo,
                true,
                object : H5PayCallback {
                    override fun onPayResult(result: H5PayResultModel) {
                        val url = result.returnUrl
                        if (url.isNotEmpty()) {
                            ThreadUtils.getMainHandler().post {
                                // The token here comes from the "token" key in SPStaticUtils,
                                // while the other bridge methods use Config.getToken().
                                val reqUrl = "$url&token=${tokenForPage(SPStaticUtils.getString("token"))}&source=1&isPay=1"
                                agent.webCreator?.webView?.apply {
                                    loadUrl(reqUrl)
                                }
                            }

                        }
                    }
                })
        }

        /**
         * 调用微信支付
         */
        @JavascriptInterface
        fun weiXinPay(payInfo: String) {
            // Header map sent with the WeChat payment URL load below.
            val map = HashMap<String, String>()
            map["Referer"] = "http://referer.example";
            // Without WeChat installed, nothing is loaded and only a toast is shown.
            if (CommonUtils.isWeChatInstalled()) {
                ThreadUtils.getMainHandler().post {
                    // The token is appended with "&", so payInfo must already carry a query
                    // string.
                    val reqUrl = "$payInfo&token=${tokenForPage(Config.getToken())}"
                    agent.webCreator?.webView?.apply {
                        loadUrl(reqUrl, map)
                    }
                }
            } else {
                ToastUtils.showShort("请先安装微信")
            }
        }

        /**
         * 关闭webview页面
         */
        @JavascriptInterface
        fun back() {
            finish()
        }


        /**
         * 跳转内置浏览器
         */
        @JavascriptInterface
        fun toOtherPage(url: String, title: String, id: Int) {
            // Invalid URLs are ignored without any message to the page.
            if (!URLUtil.isValidUrl(url)) {
                return
            }
            // The current time in milliseconds, as a string, is the BannerData's first field.
            val data = BannerData(System.currentTimeMillis().toString(), id, url, title, "", 0, 1)
            // 特殊处理VIP夜间畅玩特权
            if ("VIP夜间畅玩特权" == title) {
                openPlayNightActivity()
            } else {
                openBannerWebView(data)
            }
        }
    }


    override fun initToolbar() {
        super.initToolbar()
        // Default title and colours; setupPage may replace the title with the title extra.
        mBinding.setToolbarData(ToolbarData(getString(R.string.vip_center), Color.BLACK, Color.WHITE))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun setupPage(bundle: Bundle?) {
        // ChannelSdk decides from the start URL. If true, a dark toolbar is used with a back
        // button that finishes; if false, the page goes immersive and the toolbar layout is
        // removed.
        if (ChannelSdk.getInstance().isNotSpecialProduct(intent.getStringExtra(EXTRA_URL))) {
            ImmersionBar.with(this).apply {
                titleBarMarginTop(mBinding.toolbarLayout)
                statusBarColor(R.color.color_181b22)
                init()
            }
            mBinding.toolbarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_181b22))
            mBinding.toolbarTitle.setTextColor(ContextCompat.getColor(this, android.R.color.white))
            mBinding.toolbarBack.setColorFilter(ContextCompat.getColor(this, R.color.white))
            mBinding.toolbarBack.setOnClickListener {
                finish()
            }
        } else {
            setupImmersiveBar()
        }
        val titleName = intent.getStringExtra(EXTRA_TITLE_NAME)
        if (!TextUtils.isEmpty(titleName)) {
            // Copies the bound toolbar data, changes only its title and rebinds it; if no data is
            // bound, null is rebound.
            val data = mBinding.toolbarData
            data?.toolbarTitle = titleName
            mBinding.setToolbarData(data)
        }
        intent?.apply {
            // The source is recorded for every open, even when it is 0.
            val source = getIntExtra(EXTRA_SOURCE, 0)
            getLogViewModel().setPageSource(source)
            if (source == EXTRA_SOURCE_FORM_MOBILEIRDC) {
                MobileirdcWebSocketManage.getInstance().onPayPageOpened()
                getAppViewModel().payPageVisible().value = true
                onOpenFromMobileirdc()
            }
        }
        // Runs last, so the WebView starts loading only after the toolbar, title and source
        // handling are done.
        initAgentWeb()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            //从云支付页返回指定结果后重新加载URL
            10 -> {
                when (resultCode) {
                    // Result 11 reloads the original start URL so the page shows the new payment
                    // state; any other code is ignored.
                    11 -> {
                        mAgentWeb?.webCreator?.webView?.apply {
                            val url = intent.getStringExtra(EXTRA_URL)
                            loadUrl(url)
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mAgentWeb?.webLifeCycle?.onResume()
    }

    override fun onDestroy() {
        // The WebView is torn down before the activity's own destroy.
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
}
