/*
 * Tracks a rewarded video ad shown from NotSignedTodayDialog and signs in only when the reward was
 * verified. onRewardVerify stores its result in dialog.isAdShown. onAdClose then reports the ad
 * log with that flag and, if the flag is true, calls signForNoRegistrationByFlow, so the flag must
 * be set before the ad closes.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class NotSignedTodayRewardAdListener constructor(
    private val dialog: NotSignedTodayDialog,
    private val adId: String
) : TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        // Hides the loading indicator once the ad is on screen.
        dialog.appViewModel.dismissAdLoading()
        LogUtils.d(dialog.TAG, "onAdShow")
    }

    override fun onAdVideoBarClick() {
        LogUtils.d(dialog.TAG, "onAdVideoBarClick")
    }

    override fun onAdClose() {
        LogUtils.d(dialog.TAG, "onAdClose")
        dialog.logViewModel.reportAdLog(
            2, adId, isRewardVerified = dialog.isAdShown
        )

        if (dialog.isAdShown) {
            dialog.signViewModel.signForNoRegistrationByFlow()
        }
    }

    override fun onVideoComplete() {
        LogUtils.d(dialog.TAG, "onVideoComplete")
    }

    override fun onVideoError() {
        LogUtils.d(dialog.TAG, "onVideoError")
    }

    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String,
        errorCode: Int,
        errorMsg: String
    ) {
        // The latest verification result is kept, so a false result overwrites an earlier true
        // one.
        dialog.isAdShown = rewardVerify
        LogUtils.d(
            dialog.TAG,
            "rewardVerify: $rewardVerify rewardAmount: $rewardAmount rewardName: $rewardName"
        )
    }

    override fun onSkippedVideo() {
        LogUtils.d(dialog.TAG, "onSkippedVideo")
    }
}
