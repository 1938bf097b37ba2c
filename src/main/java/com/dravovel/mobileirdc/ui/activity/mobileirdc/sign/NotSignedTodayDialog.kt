/*
 * Shows a full-screen popup that asks the user to sign in today, listing the reward for the next
 * sign-in day and a line counting down to day seven. On creation it binds the layout, gets the
 * app-wide view model, sets up clicks and the reward list, asks SignViewModel for sign data, then
 * starts observing it. The state handler and flow collector reach back into setSignCount and
 * setSignResult through the companion helpers. The sign button either signs directly or first
 * loads a rewarded video ad; the missing-id and load-error paths both fall back to signing
 * directly, and onDismiss releases ad objects and listeners.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.utils.TTAdManagerHolder
import com.dravovel.mobileirdc.app.utils.viewModels
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.databinding.DialogNotSignedTodayBinding
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.adapter.SignInRewardSecondAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignCountBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignResultBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignRewardBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.viewmodel.SignViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView

class NotSignedTodayDialog(context: Context) : FullScreenPopupView(context) {
    val TAG = NotSignedTodayDialog::class.java.simpleName

    val signViewModel: SignViewModel by viewModels()

    val logViewModel: LogViewModel by viewModels()

    private lateinit var rewardAdapter: SignInRewardSecondAdapter

    /**
     * Assigned in onCreate from the App instance; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appViewModel: AppViewModel

    private lateinit var binding: DialogNotSignedTodayBinding;
    /**
     * Rewards for the day currently shown; starts empty, is replaced in showRewardForDay and is
     * handed to the success dialog after signing, so a sign result arriving before any count would
     * pass an empty list.
     */
    private var signRewards: List<SingleSignRewardBean> = mutableListOf()


    private var bannerAdNative: TTAdNative? = null
    var bannerAd: TTNativeExpressAd? = null

    private var rewardAdNative: TTAdNative? = null
    /**
     * Cleared each time a reward ad loads and set once that ad's video is cached.
     */
    private var rewardCached = false;
    private var rewardVideoAd: TTRewardVideoAd? = null

    /**
     * Reset to false whenever a new reward ad finishes loading.
     */
    var isAdShown = false;

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_not_signed_today
    }

    /**
     * binding must be assigned before initViews touches views, and appViewModel before
     * refreshSignData reads the login state.
     */
    override fun onCreate() {
        binding = DialogNotSignedTodayBinding.bind(contentView)

        appViewModel = (context.applicationContext as App).getAppViewModel()

        initViews()
        refreshSignData()
        initObserver()
    }

    /**
     * Detaching the adapter and ad listeners lets the popup's views and this dialog be released;
     * the banner ad is also destroyed and both ad references are cleared.
     */
    override fun onDismiss() {
        super.onDismiss()
        binding.signInSucceededRewardListSecond.adapter = null

        bannerAd?.setExpressInteractionListener(null)
        bannerAd?.destroy()
        bannerAd = null

        rewardVideoAd?.setRewardAdInteractionListener(null)
        rewardVideoAd = null
    }

    private fun initViews() {
        // Clicks on both views are debounced by 200 ms
        ClickUtils.applySingleDebouncing(arrayOf<View>(binding.signTime, binding.imageClose), 200L, this::onViewClick)
        rewardAdapter = SignInRewardSecondAdapter()
        binding.signInSucceededRewardListSecond.adapter = rewardAdapter
    }

    private fun onViewClick(view: View) {
        when (view.id) {
            com.dravovel.bear.R.id.image_close -> dismiss()
            R.id.sign_time -> {
                if (Config.isAdEnabled()) {
                    // The loading indicator shown here is closed by dismissAdLoading on the
                    // missing-id and ad-error paths in loadRewardVideoAd.
                    appViewModel.showLoading("正在获取数据...")
                    loadRewardVideoAd()
                } else {
                    signViewModel.signForNoRegistrationByFlow()
                }
            }
        }
    }

    /**
     * Builds a fixed seven-entry table where the counter i numbers the entries 1 to 7 in insertion
     * order, so rewardDay comes from position and not from the list variable names: day 1 is 15
     * minutes of free time, day 2 holds two rewards, days 3 to 6 give 25, 30, 35 and 40 minutes,
     * and day 7 gives the membership trial.
     */
    private fun buildSignRewards(): List<SignRewardBean> {
        var i = 0;
        val signRewards: MutableList<SignRewardBean> = mutableListOf()

        i += 1

        val signRewardsBeen7: MutableList<SingleSignRewardBean> = mutableListOf()
        signRewardsBeen7.add(SingleSignRewardBean(
            R.mipmap.sign_check_in_prompt_pop_up_reward_third,
            R.mipmap.sign_check_in_prompt_pop_up_reward_third, "免费时长",
            "15分钟部分游戏畅玩",
            "免费时长", "15分钟部分游戏畅玩",
            "每天0点过期", "免费时长", "15分钟部分游戏畅玩",
            "免费时长", "15分钟免费时长",0))
        val signRewardBean7 = SignRewardBean(signRewardsBeen7, i)
        signRewards.add(signRewardBean7)

        i += 1
        val signRewardsBeen5: MutableList<SingleSignRewardBean> = mutableListOf()

        // This entry carries two rewards, both of which the adapter lists together when day 2 is
        // shown.
        signRewardsBeen5.add(SingleSignRewardBean(
            R.mipmap.sign_check_in_prompt_pop_up_reward_second,
            R.mipmap.sign_check_in_prompt_pop_up_reward_second, "秒进卡",
            "24小时秒进游戏",
            "秒进卡", "24小时秒进游戏",
            "", "秒进卡", "24小时秒进游戏",
            "秒进卡", "24小时秒进卡",0))

        signRewardsBeen5.add(SingleSignRewardBean(
            R.mipmap.sign_check_in_prompt_pop_up_reward_third,
            R.mipmap.sign_check_in_prompt_pop_up_reward_third, "免费时长",
            "1小时部分游戏畅玩",
            "免费时长", "1小时部分游戏畅玩",
            "每天0点过期", "免费时长", "1小时部分游戏畅玩",
            "免费时长", "1小时免费时长",0))

        val signRewardBean5 = SignRewardBean(signRewardsBeen5, i)

        signRewards.add(signRewardBean5)

        i += 1
        val signRewardsBeen3: MutableList<SingleSignRewardBean> = mutableListOf()

        signRewardsBeen3.add(SingleSignRewardBean(
            R.mipmap.sign_check_in_prompt_pop_up_reward_third,
            R.mipmap.sign_check_in_prompt_pop_up_reward_third, "免费时长",
            "25分钟部分游戏畅玩",
            "免费时长", "25分钟部分游戏畅玩",
            "每天0点过期", "免费时长", "25分钟部分游戏畅玩",
            "免费时长", "25分钟免费时长",0))

        val signRewardBean3 = SignRewardBean(signRewardsBeen3, i)

        signRewards.add(signRewardBean3)

        i += 1
        val signRewardsBeen6: MutableList<SingleSignRewardBean> = mutableListOf()

        signRewardsBeen6.add(SingleSignRewardBean(
            R.mipmap.sign_check_in_prompt_pop_up_reward_third,
            R.mipmap.sign_check_in_prompt_pop_up_reward_third, "免费时长",
            "30分钟部分游戏畅玩",
            "免费时长", "30分钟部分游戏畅玩",
            "每天0点过期", "免费时长", "30分钟部分游戏畅玩",
            "免费时长", "30分钟免费时长",0))

        val signRewardBean6 = SignRewardBean(signRewardsBeen6, i)

        signRewards.add(signRewardBean6)

        i += 1
        val signRewardsBeen1: MutableList<SingleSignRewardBean> = mutableListOf()

        signRewardsBeen1.add(SingleSignRewardBean(
            R.mipmap.sign_check_in_prompt_pop_up_reward_third,
            R.mipmap.sign_check_in_prompt_pop_up_reward_third, "免费时长",
            "35分钟部分游戏畅玩",
            "免费时长", "35分钟部分游戏畅玩",
            "每天0点过期", "免费时长", "35分钟部分游戏畅玩",
            "免费时长", "35分钟免费时长",0))

        val signRewardBean1 = SignRewardBean(signRewardsBeen1, i)

        signRewards.add(signRewardBean1)

        i += 1
        val signRewardsBeen2: MutableList<SingleSignRewardBean> = mutableListOf()

        signRewardsBeen2.add(SingleSignRewardBean(
            R.mipmap.sign_check_in_prompt_pop_up_reward_third,
            R.mipmap.sign_check_in_prompt_pop_up_reward_third, "免费时长",
            "40分钟部分游戏畅玩",
            "免费时长", "40分钟部分游戏畅玩",
            "每天0点过期", "免费时长", "40分钟部分游戏畅玩",
            "免费时长", "40分钟免费时长",0))

        val signRewardBean2 = SignRewardBean(signRewardsBeen2, i)

        signRewards.add(signRewardBean2)

        i += 1
        val signRewardsBeen: MutableList<SingleSignRewardBean> = mutableListOf()

        // Last entry, rewardDay 7, the membership trial that the countdown line in
        // showRewardForDay points toward.
        signRewardsBeen.add(SingleSignRewardBean(
            R.mipmap.sign_check_in_prompt_pop_up_reward_sixth,
            R.mipmap.sign_check_in_prompt_pop_up_reward_sixth, "畅玩会员",
            "24小时特权体验",
            "畅玩会员", "24小时特权体验",
            "", "畅玩会员", "24小时特权体验",
            "畅玩会员", "24小时畅玩会员体验卡",0))

        val signRewardBean = SignRewardBean(signRewardsBeen, i)

        signRewards.add(signRewardBean)
        return signRewards
    }

    /**
     * A signed-in user with a non-empty token is signed immediately; the sign count is requested
     * in every case and drives what the dialog shows or whether it closes.
     */
    private fun refreshSignData() {
        if (Config.getToken().isNotEmpty()) {
            if (appViewModel.getLoginState().value == true) {
                signViewModel.signForNoRegistrationByFlow()
            }
        }

        signViewModel.getSignCount1()
    }

    private fun initObserver() {
        // collect suspends until the flow ends, so the LiveData observer has to be registered
        // before it or it would never be attached.
        lifecycleScope.launchWhenCreated {
            signViewModel.getSignState()
                .observe(this@NotSignedTodayDialog, NotSignedTodayStateHandler(this@NotSignedTodayDialog))

            signViewModel.stateFlow
                .collect(NotSignedTodayFlowCollector(this@NotSignedTodayDialog))
        }
    }

    /**
     * A null count closes the dialog instead of showing a reward.
     */
    private fun setSignCount(bean: SignCountBean?) {
        if (bean != null) {
            showRewardForDay(bean.total, bean.curent_total)
        } else {
            dismiss()
        }
    }

    private fun setSignResult(bean: SignResultBean?) {
        // The success dialog opens inside the dismiss callback, after this popup has finished
        // closing, and only when the result is not null.
        dismissWith {
            showSignSucceeded(bean, this)
        }
    }

    private fun showRewardForDay(total: Int, day: Int) {
        val rewards = buildSignRewards()

        // day is the number of days already signed, so the next reward is day + 1; for day = 2
        // this picks rewardDay 3, the 25-minute entry. first throws NoSuchElementException if day
        // is outside 0 to 6.
        val item = rewards.first{ it.rewardDay == day + 1 }
        signRewards = item.signRewardBeans
        rewardAdapter.setList(signRewards)

        // The tip checks a positive total first, then the is_register flag in SharedPreferences
        // (default false), and otherwise uses the registration prompt.
        if (total > 0) {
            binding.tips.text = "今日奖励还没领噢！"
        } else if (SPStaticUtils.getBoolean("is_register", false)) {
            binding.tips.text = "签到领大奖!"
        } else {
            binding.tips.text = "注册领畅玩会员!"
        }

        // The number shown is 7 - day: day 0 shows 7 with the starting wording, day 3 shows 4 with
        // the remaining-days wording, and day 6 shows 1 with the final-day wording.
        if (day == 0) {
            binding.days.text = Html.fromHtml("- 签到满<font color='#FA6400'><big> ${7 - day} </big></font>天赠送畅玩会员！-")
        } else if (day != 6) {
            binding.days.text = Html.fromHtml("- 还差<font color='#FA6400'><big> ${7 - day} </big></font>天领取畅玩会员 -")
        } else {
            binding.days.text = Html.fromHtml("- 就差<font color='#FA6400'><big> ${7 - day} </big></font>天了，加油！-")
        }
    }

    private fun loadRewardVideoAd() {
        // The reward ad id comes from a string resource, so an empty resource value switches ads
        // off for this button.
        val rewardAdId = context.getString(R.string.SIGN_REWARD_ID)
        // With no reward id configured, no ad is requested and the sign call is made directly.
        if (rewardAdId.isEmpty()) {
            appViewModel.dismissAdLoading()
            signViewModel.signForNoRegistrationByFlow()
            return
        }

        rewardAdNative = TTAdManagerHolder.get().createAdNative(context)

        val adSlot = AdSlot.Builder()
            .setDownloadType(1)
            .setCodeId(rewardAdId)
            .setOrientation(1)
            .build()

        rewardAdNative?.loadRewardVideoAd(
            adSlot,
            object : TTAdNative.RewardVideoAdListener {
                // A failed load closes the loading indicator, reports the error code and message,
                // and still signs so the user is not blocked.
                override fun onError(code: Int, message: String) {
                    LogUtils.d("loadRewardVideoAd onError code: $code message: $message")
                    appViewModel.dismissAdLoading()
                    logViewModel.reportAdLog(-1, rewardAdId, code, message)
                    signViewModel.signForNoRegistrationByFlow()
                }

                // Loading only stores the ad and attaches its listeners; the video is shown later
                // from the cached callback.
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    appViewModel.reportRewardAdState(2)
                    rewardCached = false
                    isAdShown = false
                    rewardVideoAd = ad;
                    rewardVideoAd?.setRewardAdInteractionListener(
                        NotSignedTodayRewardAdListener(this@NotSignedTodayDialog, rewardAdId))
                    rewardVideoAd?.setDownloadListener(NotSignedTodayDownloadListener(this@NotSignedTodayDialog))
                }

                // The overload without an ad is left empty; playback starts only in the overload
                // that receives the ad.
                override fun onRewardVideoCached() {}

                // Playback starts as soon as the video is cached; the cast requires the popup's
                // context to be an Activity, otherwise it throws ClassCastException.
                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    LogUtils.d("onRewardVideoCached2")
                    rewardCached = true
                    ad?.showRewardVideoAd(
                        context as Activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                }
            }
        )
    }

    /**
     * The banner is requested only when its id resource is non-empty, sized to the screen width in
     * dp with a height of width / 2.4, for example 360 dp wide gives 150 dp high; a request log is
     * reported before loading.
     */
    private fun loadBannerAd() {
        bannerAdNative = TTAdManagerHolder.get().createAdNative(context)
        val NOT_SIGNED_TODAY_DIALOG_AD_ID = context.getString(R.string.NOT_SIGNED_TODAY_DIALOG_AD_ID)
        if (NOT_SIGNED_TODAY_DIALOG_AD_ID.isNotEmpty()) {
            val windowWidth = SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()).toFloat();
            val adSlot = AdSlot.Builder() //设置广告位id
                .setCodeId(NOT_SIGNED_TODAY_DIALOG_AD_ID)
                .setDownloadType(1)
                .setAdCount(1)
                .setExpressViewAcceptedSize(windowWidth, windowWidth / 2.4F) //期望模板广告view的size
                .setAdLoadType(TTAdLoadType.LOAD)
                .build()

            logViewModel.reportAdLog(1, NOT_SIGNED_TODAY_DIALOG_AD_ID)
            bannerAdNative?.loadBannerExpressAd(adSlot, NotSignedTodayBannerAdListener(NOT_SIGNED_TODAY_DIALOG_AD_ID, this))
        }
    }

    /**
     * Attaches show and render callbacks plus the dislike handler, then renders only when
     * interactionType equals 4; for any other value render is not called here, so onRenderSuccess
     * cannot insert the view.
     */
    private fun bindBannerAdListener(bannerAd: TTNativeExpressAd) {
        LogUtils.d("bindBannerAdListener")
        bannerAd.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {}

            override fun onAdShow(view: View?, type: Int) {
                LogUtils.d("onAdShow")
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                LogUtils.d("onRenderFail: $msg code: $code")
            }

            // Any previous banner view is removed before the rendered one is added, so the
            // container holds at most one ad view.
            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                LogUtils.d("onRenderSuccess width: $width height: $height")
                binding.layoutAdBanner.removeAllViews()
                binding.layoutAdBanner.addView(view)
                binding.layoutAdBanner.visibility = View.VISIBLE
            }
        })

        bindDislikeCallback(bannerAd)

        if (bannerAd.interactionType != 4) {
            return
        }
        bannerAd.render()
    }

    /**
     * The cast requires an Activity context; choosing a dislike reason removes the banner views
     * from the container.
     */
    private fun bindDislikeCallback(bannerAd: TTNativeExpressAd) {
        bannerAd.setDislikeCallback(
            context as Activity,
            object : TTAdDislike.DislikeInteractionCallback {
                override fun onSelected(i: Int, s: String?, b: Boolean) {
                    binding.layoutAdBanner.removeAllViews()
                }

                override fun onCancel() {}
                override fun onShow() {}
            }
        )
    }

    companion object {
        /**
         * Outside touches and the back key do not close the popup, so it closes only through the
         * close button or the dismiss calls in this class.
         */
        fun show(context: Context) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.NoAnimation)

                .asCustom(NotSignedTodayDialog(context))
                .show()
        }

        /**
         * These public helpers let the banner listener, state handler and flow collector classes
         * reach this dialog's private methods.
         */
        fun bindBannerAd(notSignedTodayDialog: NotSignedTodayDialog, ad: TTNativeExpressAd) {
            notSignedTodayDialog.bindBannerAdListener(ad)
        }

        fun applySignCount(dialog: NotSignedTodayDialog, bean: SignCountBean?) {
            dialog.setSignCount(bean)
        }

        fun applySignResult(dialog: NotSignedTodayDialog, bean: SignResultBean?) {
            dialog.setSignResult(bean)
        }

        /**
         * Opens the success dialog with the rewards last set by showRewardForDay; a null result
         * shows nothing after the popup closes.
         */
        private fun showSignSucceeded(bean: SignResultBean?, dialog: NotSignedTodayDialog) {
            if (bean != null) {
                SignInSucceededDialog.show2(dialog.context, dialog.signRewards);
            }
        }
    }

}
