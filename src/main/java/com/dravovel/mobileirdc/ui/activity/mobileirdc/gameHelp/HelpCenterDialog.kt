/*
 * Shows a full-screen, centered help-center dialog with a transparent background, a menu list, and
 * a content area that holds either a game introduction or an operation tutorial fragment. initData
 * logs a page view and asks the view model to load the menu. When the view model signals that the
 * menu has loaded, the observer refreshes the adapter and picks the first fragment from the guide
 * and tutorial counts. Tapping a menu item swaps the fragment, and the close button logs a click
 * and then dismisses the dialog.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.DefaultItemAnimator
import com.blankj.utilcode.util.FragmentUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.databinding.DialogHelpCenterBinding
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.data.model.bean.UserInfoData

class HelpCenterDialog : BaseVmDialog<GameHelpCenterViewModel, DialogHelpCenterBinding>() {

    private lateinit var helpCenterMenuAdapter: HelpCenterMenuAdapter
    /**
     * Built on first use; it throws if the application is not a BaseApp, and it takes the view
     * model from the app-level provider.
     */
    val logViewModel: LogViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(LogViewModel::class.java)
    }

    /**
     * Returns null when no user row is stored, so every log call is skipped in that case.
     */
    private fun getUserInfo(): UserInfoData? {
        return AppDatabase.getInstance().userInfoDao().findUserInfo()
    }

    override fun getBackgroundColorRes(): Int {
        return R.color.transparent
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun initView() {
        mDatabind.setClickEventListener(OnClickViewEventListener())
        // The adapter keeps this list object, and the observer only notifies the adapter, so the
        // list shows whatever this object holds.
        val helpMenus = mViewModel.menuItems

        helpCenterMenuAdapter = HelpCenterMenuAdapter(requireContext(), helpMenus)
        mDatabind.helpTabList.adapter = helpCenterMenuAdapter
        (mDatabind.helpTabList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // Menu types other than 1 and 2 leave the content area unchanged.
        helpCenterMenuAdapter.setOnItemClickListener { current, _ ->
            val helpMenuItem = current as GameHelpMenuItem
            // 1: game introduction, 2: operation tutorial
            when (helpMenuItem.type) {
                1 -> FragmentUtils.replace(
                    childFragmentManager, GameIntroductionFragment.newInstance(), R.id.help_content
                )
                2 -> FragmentUtils.replace(
                    childFragmentManager, OperationTutorialFragment.newInstance(), R.id.help_content
                )
            }
        }
    }

    inner class OnClickViewEventListener {
        fun onClick(v: View) {
            when (v.id) {
                com.dravovel.bear.R.id.close -> {
                    getUserInfo()?.also { userInfo ->
                        logViewModel.logClick("关闭", userInfo.userId)
                    }
                    this@HelpCenterDialog.dismiss()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_help_center
    }

    override fun initObserver() {
        mViewModel.menuLoadedEvent.observe(this) {
            helpCenterMenuAdapter.notifyDataSetChanged()
            // For example, guide 0 and tutorial 3 opens the tutorial, guide 2 and tutorial 0 opens
            // the introduction, and guide 2 and tutorial 3 also opens the introduction. When both
            // counts are 0, no fragment is placed.
            if (mViewModel.guideCount.value == 0 && mViewModel.tutorialCount.value!! > 0) {
                FragmentUtils.replace(
                    childFragmentManager, OperationTutorialFragment.newInstance(), R.id.help_content
                )
            } else if (mViewModel.guideCount.value!! > 0 && mViewModel.tutorialCount.value == 0) {
                FragmentUtils.replace(
                    childFragmentManager, GameIntroductionFragment.newInstance(), R.id.help_content
                )
            } else if (mViewModel.guideCount.value!! > 0 && mViewModel.tutorialCount.value!! > 0) {
                FragmentUtils.replace(
                    childFragmentManager, GameIntroductionFragment.newInstance(), R.id.help_content
                )
            }
        }
    }

    override fun initData() {
        getUserInfo()?.also { userInfo ->
            logViewModel.logPageView(userInfo.userId)
        }
        mViewModel.loadMenuList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
