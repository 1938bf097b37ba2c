/*
 * Shows a help and feedback web page inside an AgentWeb view under the activity's own title bar.
 * initView styles the status bar and wires the back button, then loadSupportWeb reads the stored
 * user, builds a URL-encoded form body and posts it to the feedback page. When the page asks for a
 * file, the chrome client keeps the page's ValueCallback and opens an image picker, and
 * onActivityResult hands the picked URIs to that callback and clears it. The back key steps
 * through web history first, and pause, resume and destroy are passed on to AgentWeb, with destroy
 * also clearing its cache.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.LinearLayout
import java.net.URLEncoder

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.BarUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityHelpCenter1Binding
import com.dravovel.mobileirdc.event.HelpCenterViewModel
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 帮助中心 H5
 */
class HelpCenterActivity1 : BaseActivity<HelpCenterViewModel, ActivityHelpCenter1Binding>() {

    /**
     * Request code that matches the picker result in onActivityResult to the pick started by
     * openImageChooser.
     */
    private val IMAGE_REQUEST_CODE = 10000
    /**
     * Pending reply for the page's file input: set in onShowFileChooser, then answered and cleared
     * in onActivityResult.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Null until loadSupportWeb runs, so the lifecycle and back-key handlers reach it only through
     * safe calls.
     */
    private var agentWeb: AgentWeb? = null

    override fun getLayoutId(): Int = R.layout.activity_help_center1

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, HelpCenterActivity1::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        // The status bar is transparent, so the title bar is pushed down by the status bar height
        // to keep it from being drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(mDatabind.titleBar)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, Color.WHITE)

        mDatabind.titleText.text = "帮助中心"

        mDatabind.backButton.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        loadSupportWeb()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //处理选择照片的返回结果
        if (requestCode == IMAGE_REQUEST_CODE) {
            // Starts empty so a cancelled pick still answers the page, e.g. RESULT_CANCELED
            // delivers arrayOf() to the callback.
            var datas: Array<Uri> = arrayOf()
            if (resultCode == RESULT_OK && data != null) {
                val dataString = data.dataString
                val clipData = data.clipData
                // Multiple selections arrive in clipData and a single pick in dataString; dataString
                // is used only when clipData is absent.
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val uri = clipData.getItemAt(i).uri
                        datas += uri
                    }
                }
                if (clipData == null && dataString != null) datas += Uri.parse(dataString)
            }
            // The callback is null when no page request is pending.
            if (filePathCallback != null) {
                filePathCallback!!.onReceiveValue(datas)
            }
            // Cleared so a later result cannot answer a callback that has already been answered.
            filePathCallback = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        agentWeb?.let {
            it.clearWebCache()
            it.webLifeCycle.onDestroy()
        }
    }

    private fun loadSupportWeb() {
        // Nickname, avatar and id all come from the user row stored in the local database.
        val userInfoData = AppDatabase.getInstance().userInfoDao().getUserInfo()
        val openId = userInfoData.userId
        val nickName = userInfoData.nickName
        // An empty headImg falls back to a default icon URL.
        val header =
            if (userInfoData.headImg.isEmpty()) "https://static.example/img/icon_one.png" else userInfoData.headImg

        // Form body posted to the feedback page, e.g. nickname=Ann&avatar=<headImg>&openid=42,
        // with each value URL-encoded.
        val qqUrl = "nickname=${URLEncoder.encode("$nickName", "UTF-8")}&avatar=${URLEncoder.encode("$header", "UTF-8")}&openid=${URLEncoder.encode("$openId", "UTF-8")}"

        // The web view fills webContainer (-1 is MATCH_PARENT for both sides) and shows a blue
        // progress indicator of height 3.
        val agentWeb: AgentWeb? = AgentWeb.with(this)
            .setAgentWebParent(mDatabind.webContainer, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(
                ContextCompat.getColor(
                    this,
                    android.R.color.holo_blue_light
                ), 3
            )
            .setWebChromeClient(object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean { //处理响应‘选择照片’按钮点击的回调
                    // The parameter shadows the field of the same name, so the activity's field is
                    // set through the qualified this.
                    this@HelpCenterActivity1.filePathCallback = filePathCallback
                    openImageChooser()
                    // Returning true tells the WebView the app runs the chooser itself and will
                    // answer the callback later.
                    return true
                }
            })
            .setWebViewClient(object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String
                ): Boolean {
                    super.shouldOverrideUrlLoading(view, url)
                    //weixin:// 链接交给外部应用打开，其余链接在当前 WebView 中加载
                    if (url.startsWith("weixin://")) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    }else{
                        view?.let {
                            it.loadUrl(url)
                            SensorsDataAutoTrackHelper.loadUrl2(it, url)
                        }
                    }

                    // Returning true in both branches means the WebView never loads the link
                    // itself; non-weixin links load only through the explicit loadUrl above.
                    return true
                }


            })
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .get()

        this.agentWeb = agentWeb

        // postUrl sends the form string as the POST body bytes, so the user fields go in the
        // request body and not in the query string.
        agentWeb?.urlLoader?.postUrl("https://support.qq.com/product/YOUR_PRODUCT_ID", qqUrl.toByteArray())
    }

    private fun openImageChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        val chooser = Intent.createChooser(intent, "Image Chooser")
        startActivityForResult(chooser, IMAGE_REQUEST_CODE)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // back() returns true when it moved back in web history; otherwise the key falls
            // through to the default handling.
            if (agentWeb?.back() == true) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        agentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }
}
