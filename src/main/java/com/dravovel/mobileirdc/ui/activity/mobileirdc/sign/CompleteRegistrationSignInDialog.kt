/*
 * A sign-in dialog anchored to the top of the screen lets the user sign in, gating the sign-in
 * behind a rewarded video ad when ads are enabled, and shows a banner ad to users who are not
 * ad-free. initData decides whether to request the banner; a click on the sign control either
 * loads a reward video or signs in at once through onConfirmListener and mViewModel.sign(). The
 * reward path runs through load, cache, show and close callbacks that share the rewardVerified
 * flag, and only a verified reward leads to sign-in. A sign result event opens the success dialog,
 * and dismiss releases the ad objects.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign

import android.app.Activity
import android.view.Gravity
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.TTAdManagerHolder
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.UserInfoChecker
import com.dravovel.mobileirdc.databinding.DialogCompleteRegistrationSignInBinding
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.mvvm.util.DensityUtil
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.viewmodel.SignViewModel

import signreward.SignRewardHelper

import kotlin.math.roundToInt

/**
 * The host supplies onConfirmListener and is told about sign-in and close; SignViewModel performs
 * the sign request and emits signResultEvent.
 */
class CompleteRegistrationSignInDialog(private val onConfirmListener: ConfirmListener) :
    BaseVmDialog<SignViewModel, DialogCompleteRegistrationSignInBinding>() {


    /**
     * Assigned only in createBannerAdNative, which is the only caller of loadBannerAd, so it is
     * set before the banner request uses it.
     */
    private lateinit var bannerTTAdNative: TTAdNative
    private var rewardAdNative: TTAdNative? = null
    private var bannerAd: TTNativeExpressAd? = null
    private var adManager: TTAdManager? = null
    private var rewardVideoAd: TTRewardVideoAd? = null
    private var rewardVideoCached: Boolean = false
    /**
     * Reset to false for each newly loaded reward ad and set by onRewardVerify; read in onAdClose
     * to choose the report code and to decide whether sign-in happens.
     */
    private var rewardVerified: Boolean = false

    /**
     * Resolved on first access from the application's shared provider, so every screen using
     * BaseApp sees the same AppViewModel; it throws if the application is not a BaseApp.
     */
    val shareViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider()[AppViewModel::class.java]
    }

    val logViewModel: LogViewModel by lazy {
        val app = requireActivity().application as? BaseApp ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider()[LogViewModel::class.java]
    }

    val TAG = CompleteRegistrationSignInDialog::class.java.simpleName

    /**
     * Existing instances are reused, so repeated sign clicks do not create new ones; dismiss
     * clears both, so a later dialog builds them again.
     */
    private fun initAdManager() {
        adManager = adManager ?: TTAdManagerHolder.get()
        rewardAdNative = rewardAdNative ?: adManager?.createAdNative(context)

    }

    private fun createBannerAdNative() {
        bannerTTAdNative = TTAdManagerHolder.get().createAdNative(context)
        loadBannerAd()
    }

    private fun loadBannerAd(){
        val id = getString(R.string.SIGN_DIALOG_BANNER_ID)
        if (id.isNotEmpty()){
            // The slot takes the full screen width in dp with a 2.4:1 ratio, e.g. a width of 360
            // dp gives a height of 150 dp.
            val expressWidth = SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()).toFloat()
            val adSlot = AdSlot.Builder().setCodeId(id).setDownloadType(TTAdConstant.DOWNLOAD_TYPE_POPUP)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, expressWidth / 2.4f)
                .build()
            // The log codes used here are 1 before the request, 2 when ads arrive and -1 with the
            // error code and message on failure.
            logViewModel.reportAdLog(1, id)
            bannerTTAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(errorCode: Int, errorMessage: String?) {
                    logViewModel.reportAdLog(-1, id, errorCode, errorMessage)
                    LogUtils.d("id: $id loadBannerTTAd errorCode: $errorCode errorMessage: $errorMessage")
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    logViewModel.reportAdLog(2, id)
                    // Code 2 is reported even when the list is null or empty; in that case nothing
                    // else happens and no banner appears.
                    val first = ads?.firstOrNull() ?: return
                    bannerAd = first
                    // Rotation interval in milliseconds: 30 * 1000 is 30 seconds.
                    first.setSlideIntervalTime(30 * 1000)
                    bindBannerAdListener(first)
                    // Rendering is asynchronous; the banner view reaches the layout only in
                    // onRenderSuccess.
                    bannerAd?.render()
                }
            })
        }
    }

    private fun bindBannerAdListener(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
            }

            override fun onAdShow(view: View?, type: Int) {
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
            }

            override fun onRenderSuccess(view: View?, w: Float, h: Float) {
                // Clearing first keeps a single banner view in the container when a render
                // succeeds again.
                mDatabind.layoutAdBanner.removeAllViews()
                mDatabind.layoutAdBanner.addView(view)

            }
        })
        bindDislike(ad)
        ad.interactionType

    }

    private fun bindDislike(ad: TTNativeExpressAd) {
        // The cast requires the dialog to be attached to an Activity context.
        ad.setDislikeCallback((context as Activity), object : TTAdDislike.DislikeInteractionCallback {
            override fun onCancel() {
            }

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                // Choosing a dislike reason only removes the view; the ad object stays alive until
                // dismiss destroys it.
                mDatabind.layoutAdBanner.removeAllViews()
            }

            override fun onShow() {
            }
        })
    }

    /**
     * Returns quietly when the reward slot id resource is empty; otherwise it requests a vertical
     * reward video, and the ad is shown once it is cached.
     */
    private fun loadAdvertising() {
        val id = getString(R.string.SIGN_REWARD_ID)
        if (id.isEmpty()) {
            return
        }
        initAdManager()
        val adSlot = AdSlot.Builder().setDownloadType(TTAdConstant.DOWNLOAD_TYPE_POPUP)
            .setCodeId(id)
            .setOrientation(TTAdConstant.VERTICAL)
            .build()
        rewardAdNative?.loadRewardVideoAd(adSlot,
            object : TTAdNative.RewardVideoAdListener {
                //请求广告失败
                override fun onError(code: Int, message: String?) {
                    LogUtils.d(TAG, "loadRewardVideoAd onError code: $code message: $message")
                    // Clears the shared ad-loading state so a failed request does not leave it in
                    // place, then reports the failure with state -1.
                    shareViewModel.dismissAdLoading()
                    shareViewModel.reportRewardAdError(-1, code, message)
                }

                //广告素材加载到且有效时，该回调被触发
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    shareViewModel.reportRewardAdState(2)
                    // Resetting per loaded ad keeps a verification from an earlier ad from
                    // counting for this one.
                    rewardVideoCached = false
                    rewardVerified = false
                    rewardVideoAd = ad
                    rewardVideoAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                        override fun onAdShow() {
                            shareViewModel.dismissAdLoading()
                            LogUtils.d(TAG, "onAdShow")
                        }

                        override fun onAdVideoBarClick() {
                            LogUtils.d(TAG, "onAdVideoBarClick")
                        }

                        override fun onAdClose() {
                            LogUtils.d(TAG, "onAdClose")
                            // State 3 marks the close; the second argument is 1 when a reward was
                            // verified and 2 when it was not.
                            if (rewardVerified) {
                                shareViewModel.reportRewardAdState(3, 1)
                            } else {
                                shareViewModel.reportRewardAdState(3, 2)
                            }
                            // Closing without a verified reward neither signs in nor dismisses, so
                            // the user can tap the sign control again.
                            if (rewardVerified) {
                                onConfirmListener.onSignIn()
                                mViewModel.sign()
                            }
                        }

                        override fun onVideoComplete() {
                            LogUtils.d(TAG, "onVideoComplete")
                        }

                        override fun onVideoError() {
                            LogUtils.d(TAG, "onVideoError")
                        }

                        override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {
                            // The last reported value is what onAdClose sees.
                            rewardVerified = rewardVerify
                            LogUtils.d(TAG, "rewardVerify: $rewardVerify rewardAmount: $rewardAmount rewardName: $rewardName")
                        }

                        override fun onSkippedVideo() {
                            LogUtils.d(TAG, "onSkippedVideo")
                        }
                    })
                    rewardVideoAd?.setDownloadListener(object : TTAppDownloadListener {
                        override fun onIdle() {
                        }

                        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                        }

                        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                        }

                        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                        }

                        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                        }

                        override fun onInstalled(fileName: String?, appName: String?) {
                        }
                    })
                }

                //缓存广告成功回调
                override fun onRewardVideoCached() {
                    LogUtils.d(TAG, "onRewardVideoCached1")
                    rewardVideoCached = true
                }

                //缓存广告成功回调，缓存完成后直接播放
                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    LogUtils.d("onRewardVideoCached2")
                    rewardVideoCached = true
                    // If the dialog was detached while the video was caching, showing is skipped
                    // because no host Activity is available.
                    if (!isAdded) return
                    ad?.showRewardVideoAd(context as Activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test")
                }
            })
    }

    override fun getBackgroundColorRes(): Int = R.color.transparent

    override fun getGravity(): Int = Gravity.TOP


    /**
     * Data binding routes view clicks to ClickListener.onClick, and opening the dialog is logged
     * once here.
     */
    override fun initView() {
        mDatabind.setClickEventListener(ClickListener())
        logViewModel.reportSignDialogShow()
    }

    /**
     * The height is 68.5 dp converted to pixels; roundToInt turns a fractional result such as
     * 205.5 into 206.
     */
    override fun getDialogHeight(): Int =DensityUtil.dp2px(requireContext(), 68.5f).roundToInt()

    override fun isFullScreen(): Boolean =false

    override fun getLayoutId(): Int =R.layout.dialog_complete_registration_sign_in

    /**
     * Any view id other than the two handled ones is ignored.
     */
    inner class ClickListener {
        fun onClick(view: View) {
            when (view.id) {
                com.dravovel.bear.R.id.image_close -> {
                    onConfirmListener.onClose()
                    dismiss()
                }
                R.id.sign_time -> {
                    logViewModel.reportSignClick()
                    // With ads enabled, sign-in waits for the reward flow; otherwise the host is
                    // notified and the sign request is sent immediately.
                    if (Config.isAdEnabled()) loadAdvertising()
                    else {
                        // The host is told before the server result arrives; the dialog closes
                        // only when signResultEvent fires.
                        onConfirmListener.onSignIn()
                        mViewModel.sign()
                    }
                }
                else -> {

                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The observer is tied to this dialog's lifecycle; each emission shows the success dialog
        // with the reward list built from index 0 and the shared sign reward config, then
        // dismisses.
        mViewModel.signResultEvent.observe(this) {
            SignInSucceededDialog.show2(requireContext(), SignRewardHelper.buildRewardList(0, shareViewModel.getSignRewardConfig()).toList())
            dismiss()
        }
    }

    /**
     * Removing the reward listener stops late ad callbacks from reaching this dialog after it
     * closes; the banner is destroyed and the manager references are dropped.
     */
    override fun dismiss() {
        super.dismiss()
        rewardVideoAd?.setRewardAdInteractionListener(null)
        rewardVideoAd = null
        bannerAd?.destroy()
        bannerAd = null
        adManager = null
        rewardAdNative = null
    }

    override fun initData() {
        // The user record is read from the database on the calling thread; the banner is requested
        // only for users who are not ad-free and only when ads are enabled.
        if (!UserInfoChecker.isAdFree(AppDatabase.getInstance().userInfoDao().getUserInfo())){
            if (Config.isAdEnabled()){
                createBannerAdNative()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * onSignIn fires on both sign-in paths, either after a verified reward or directly when ads
     * are off; onClose fires only from the close button.
     */
    interface ConfirmListener {
        fun onSignIn()

        fun onClose()
    }
}
