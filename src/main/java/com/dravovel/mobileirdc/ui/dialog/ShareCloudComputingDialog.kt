/*
 * A centered popup that lets the user pick a share target and passes the choice to a
 * caller-supplied ShareListener, which does the sharing itself. The secondary constructors set the
 * listener and, optionally, the copy-link URL; with the one-argument constructor, taps can only
 * toast, copy or dismiss. onClick reports the channel first, then asks the listener to share if
 * the target app is installed. The two QQ targets go through a storage permission request first.
 * Dismissing clears the listener, so any later callback does nothing.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dravovel.mobileirdc.R
import com.blankj.utilcode.util.ClipboardUtils
import com.lxj.xpopup.core.CenterPopupView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 分享
 */
class ShareCloudComputingDialog(context: Context) : CenterPopupView(context), View.OnClickListener {
    /**
     * Nullable so that dismiss can drop it; every use goes through ?. and does nothing once it is
     * cleared.
     */
    private var shareListener: ShareListener? = null
    /**
     * Used only by the copy-link action; the three-argument constructor replaces this default.
     */
    private var mShareUrl = "https://h5.cloudpc.cn/downloadM.html"

    constructor(context: Context, shareListener: ShareListener) : this(context) {
        this.shareListener = shareListener
    }

    constructor(context: Context, shareListener: ShareListener, url: String) : this(context) {
        this.shareListener = shareListener
        mShareUrl = url
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cloud_computing_share
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        var view = findViewById<TextView>(R.id.text_title)
        view.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        view = findViewById(R.id.text_wei_xin_friend)
        view.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        view = findViewById(R.id.text_wei_xin_moments)
        view.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        view = findViewById(R.id.text_wei_xin_qq)
        view.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        view = findViewById(R.id.text_qq_zone)
        view.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        view = findViewById(R.id.text_copy_url)
        view.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        // All five share icons and the cancel row send their clicks to this dialog's onClick,
        // which dispatches on view id.
        findViewById<ImageView>(R.id.image_wei_xin_friend).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_wei_xin_moments).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_qq).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_qq_zone).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_copy_url).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_cancel).setOnClickListener(this)
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        // A null view or an unmatched id skips every branch, and only the click tracking below
        // runs.
        when (view?.id) {
            R.id.image_wei_xin_friend -> {
                // The channel is reported before the install check, so it is recorded even when
                // nothing is shared.
                shareListener?.onShareChannel(SHARE_MEDIA.WEIXIN.name)
                // Both WEIXIN targets hand off straight to the listener with no permission step,
                // unlike the QQ branches.
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    shareListener?.onShareMedia(SHARE_MEDIA.WEIXIN)
                } else {
                    ToastUtils.showShort(R.string.please_install_weixin)
                }
            }
            R.id.image_wei_xin_moments -> {
                shareListener?.onShareChannel(SHARE_MEDIA.WEIXIN_CIRCLE.name)
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    shareListener?.onShareMedia(SHARE_MEDIA.WEIXIN_CIRCLE)
                } else {
                    ToastUtils.showShort(R.string.please_install_weixin)
                }
            }
            R.id.image_qq -> {
                shareListener?.onShareChannel(SHARE_MEDIA.QQ.name)
                if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    requestStorageThenShare(SHARE_MEDIA.QQ)
                } else {
                    ToastUtils.showShort(R.string.please_install_qq)
                }
            }
            R.id.image_qq_zone -> {
                shareListener?.onShareChannel(SHARE_MEDIA.QZONE.name)
                if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    requestStorageThenShare(SHARE_MEDIA.QZONE)
                } else {
                    ToastUtils.showShort(R.string.please_install_qq)
                }
            }
            R.id.image_copy_url -> {
                // Copies whichever URL the constructor chose; there is no install check and no
                // listener share here.
                ClipboardUtils.copyText(mShareUrl)
                shareListener?.onShareChannel("copy")
                ToastUtils.showShort(R.string.copy_success)
            }
            R.id.rl_cancel -> {
                dismiss()
            }
        }
        // Runs after every click, including cancel.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * onShareChannel gets an enum name or "copy"; onShareMedia is expected to perform the share
     * for the chosen target.
     */
    interface ShareListener {
        fun onShareMedia(shareMedia: SHARE_MEDIA)
        fun onShareChannel(channel: String)
    }

    override fun dismiss() {
        super.dismiss()
        shareListener = null
    }

    // QQ 分享需要存储权限
    private fun requestStorageThenShare(shareMedia: SHARE_MEDIA) {
        // The rationale object skips any explanation and asks again at once.
        PermissionUtils.permission("STORAGE")
            .rationale(PermissionRequestAllower)
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(granted: List<String>) {
                    // Reads shareListener at grant time, so a dialog dismissed while the system
                    // prompt was open shares nothing.
                    shareListener?.onShareMedia(shareMedia)
                }

                override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
                    // Permanent and one-time denials both end in this toast, with no retry.
                    ToastUtils.showShort("没有存储权限，分享失败")
                }
            })
            .request()
    }
}
