/*
 * Shows a bottom-sheet share menu whose taps are reported to a caller-supplied ShareListener. Each
 * share icon first reports its SHARE_MEDIA name through onActionChosen. It then checks that the
 * matching app package is installed before choosing the platform. The WEIXIN targets call
 * onPlatformChosen directly, while QQ and QZONE first wait for PermissionUtils to grant storage
 * access. Views are found once through findCachedView, which keeps findViewById results in
 * viewCache. The listener is held only until dismiss(), so callbacks must arrive before then to be
 * reported.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dravovel.mobileirdc.R
import com.blankj.utilcode.util.ClipboardUtils
import com.lxj.xpopup.core.BottomPopupView
import com.umeng.socialize.bean.SHARE_MEDIA

@Suppress("MemberVisibilityCanBePrivate")
class ShareDialog : BottomPopupView, View.OnClickListener {

    /**
     * Default link copied by the copy action; only the three-argument constructor replaces it.
     */
    private var shareUrl = "https://download.example/downloadM.html"

    /**
     * Nullable so the dialog works without a listener; every call site uses a safe call, so with
     * none set, choices are dropped.
     */
    private var shareListener: ShareListener? = null

    constructor(context: Context) : super(context)

    /**
     * Both secondary constructors delegate to the one-argument constructor, so the listener and
     * URL are assigned after the base popup is built.
     */
    constructor(context: Context, shareListener: ShareListener) : this(context) {
        this.shareListener = shareListener
    }

    constructor(context: Context, shareListener: ShareListener, url: String) : this(context) {
        this.shareListener = shareListener
        this.shareUrl = url
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share
    }

    override fun onCreate() {
        super.onCreate()
        // Runs after the layout from getImplLayoutId is in place, so initViews can find its views;
        // each !! throws if an id is absent from dialog_share.
        initViews()
    }

    private fun initViews() {
        // All seven labels get the same typeface; only the image views and the cancel label get
        // the click listener further down.
        findCachedView<TextView>(R.id.text_title)!!.let {
            it.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        }

        findCachedView<TextView>(R.id.text_wei_xin_friend)!!.let {
            it.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        }

        findCachedView<TextView>(R.id.text_wei_xin_moments)!!.let {
            it.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        }

        findCachedView<TextView>(R.id.text_wei_xin_qq)!!.let {
            it.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        }

        findCachedView<TextView>(R.id.text_qq_zone)!!.let {
            it.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        }

        findCachedView<TextView>(R.id.text_copy_url)!!.let {
            it.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        }

        findCachedView<TextView>(R.id.text_cancel)!!.let {
            it.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        }

        // The registered ids are the ones dispatched in onClick.
        findCachedView<ImageView>(R.id.image_wei_xin_friend)!!.let {
            it.setOnClickListener(this)
        }

        findCachedView<ImageView>(R.id.image_wei_xin_moments)!!.let {
            it.setOnClickListener(this)
        }

        findCachedView<ImageView>(R.id.image_qq)!!.let {
            it.setOnClickListener(this)
        }

        findCachedView<ImageView>(R.id.image_qq_zone)!!.let {
            it.setOnClickListener(this)
        }

        findCachedView<ImageView>(R.id.image_copy_url)!!.let {
            it.setOnClickListener(this)
        }

        findCachedView<TextView>(R.id.text_cancel)!!.let {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        // A null view or an unmatched id does nothing. Example: tapping the moments icon reports
        // "WEIXIN_CIRCLE" to onActionChosen before the install check, so the action is reported
        // even when the toast is shown instead.
        when (v?.id) {
            com.dravovel.bear.R.id.image_wei_xin_friend -> { // 微信好友
                shareListener?.onActionChosen(SHARE_MEDIA.WEIXIN.name)
                // The WEIXIN targets skip the permission request and go straight to
                // onPlatformChosen.
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    shareListener?.onPlatformChosen(SHARE_MEDIA.WEIXIN)
                } else {
                    ToastUtils.showShort(R.string.please_install_weixin)
                }
            }
            com.dravovel.bear.R.id.image_wei_xin_moments -> { // 微信朋友圈
                shareListener?.onActionChosen(SHARE_MEDIA.WEIXIN_CIRCLE.name)
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    shareListener?.onPlatformChosen(SHARE_MEDIA.WEIXIN_CIRCLE)
                } else {
                    ToastUtils.showShort(R.string.please_install_weixin)
                }
            }
            com.dravovel.bear.R.id.image_qq -> { // QQ
                shareListener?.onActionChosen(SHARE_MEDIA.QQ.name)
                // QQ and QZONE go through shareWithPermission, so onPlatformChosen arrives later,
                // after the permission result.
                if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    shareWithPermission(SHARE_MEDIA.QQ)
                } else {
                    ToastUtils.showShort(R.string.please_install_qq)
                }
            }
            com.dravovel.bear.R.id.image_qq_zone -> {
                // QQ空间
                shareListener?.onActionChosen(SHARE_MEDIA.QZONE.name)
                if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    shareWithPermission(SHARE_MEDIA.QZONE)
                } else {
                    ToastUtils.showShort(R.string.please_install_qq)
                }
            }
            // Copy reports the plain string "copy" rather than a SHARE_MEDIA name, and the dismiss()
            // call clears the listener.
            com.dravovel.bear.R.id.image_copy_url -> {
                ClipboardUtils.copyText(shareUrl)
                shareListener?.onActionChosen("copy")
                ToastUtils.showShort(R.string.copy_success)
                dismiss()
            }
            // Cancel only dismisses; the listener is not told.
            com.dravovel.bear.R.id.text_cancel -> {
                dismiss()
            }
        }
    }

    private fun shareWithPermission(share_media: SHARE_MEDIA) {
        // PermissionGranter turns any rationale prompt into an immediate re-request. onGranted
        // forwards the chosen platform, and onDenied shows a toast without telling the listener.
        // If dismiss() ran first, shareListener is null and the grant is dropped.
        PermissionUtils.permission("STORAGE").rationale(PermissionGranter).callback(object : PermissionUtils.FullCallback {
            override fun onGranted(permissionsGranted: MutableList<String>) {
                shareListener?.onPlatformChosen(share_media)
            }

            override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {
                ToastUtils.showShort("没有存储权限，分享失败")
            }
        }).request()
    }

    /**
     * Nulling the listener after super.dismiss() means any later click or permission result reports
     * nothing.
     */
    override fun dismiss() {
        super.dismiss()
        shareListener = null
    }

    /**
     * onActionChosen fires for every share or copy tap, even when the app is missing.
     * onPlatformChosen fires only when sharing can proceed.
     */
    interface ShareListener {
        fun onPlatformChosen(shareMedia: SHARE_MEDIA)

        fun onActionChosen(action: String)
    }

    /**
     * Created on the first lookup; maps each view id to the view found for it, null included.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Drops cached views so that the next findCachedView searches the hierarchy again.
     */
    fun clearViewCache() {
        viewCache?.clear()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T? {
        if (viewCache == null) viewCache = HashMap()

        var view = viewCache!![id]
        // A cached null counts as a miss, so an id missing from the layout is searched again on
        // every call.
        if (view == null) {
            view = findViewById<T>(id)
            viewCache!![id] = view
        }
        // The cast to T is unchecked, so a wrong type argument fails only where the result is
        // used.
        return view as T?
    }
}
