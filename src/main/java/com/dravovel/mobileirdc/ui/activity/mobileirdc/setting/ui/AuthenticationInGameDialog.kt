/*
 * Shows a non-cancellable dialog asking the player to complete identity authentication during a
 * game. Showing it reports a display event. "Certified now" opens AuthenticationActivity and
 * reports 1, while "next time" reports 0, and both buttons dismiss the dialog. The anti-addiction
 * link opens TeenagersActivity and leaves the dialog open.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

import android.content.Intent
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogAuthenticationInGameBinding
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.AuthenticationActivity
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersActivity

class AuthenticationInGameDialog : BaseVmDialog<LogViewModel, DialogAuthenticationInGameBinding>() {
    override fun getBackgroundColorRes(): Int {
        return R.color.color_cc000000
    }

    /**
     * Resolved on first use from the application-wide provider, so the instance is shared beyond
     * this dialog. It needs an attached activity, and it throws NullPointerException when the
     * application is not a BaseApp.
     */
    val logViewModel: LogViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app.getAppViewModelProvider().get(
            LogViewModel::class.java
        )
    }

    override fun initView() {
        mDatabind.clickListener = ButtonClickListener()
        // The display event is reported every time initView runs, not just once per game.
        logViewModel.reportEvent("authentication_in_game_show", 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_authentication_in_game
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    inner class ButtonClickListener {
        fun onClick(view: View) {
            when (view.id) {
                R.id.certified_now -> {
                    // The activity is started before the dialog is dismissed, because
                    // requireContext and requireActivity need the dialog still attached.
                    val intent = Intent(requireContext(), AuthenticationActivity::class.java)
                    requireActivity().startActivity(intent)
                    logViewModel.reportEvent("authentication_in_game", 1)
                    dismiss()
                }
                R.id.next_time -> {
                    logViewModel.reportEvent("authentication_in_game", 0)
                    dismiss()
                }
                R.id.about_teenagers_anti_addiction -> {
                    // No dismiss here, so the dialog is still showing when the user returns.
                    TeenagersActivity.startActivity(requireContext())
                }

            }
        }
    }

}
