package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.databinding.DialogOperationSettingsMenuBinding
import com.dravovel.mobileirdc.ext.eventbus.EventBus
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.SettingMenuAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.SettingMenuBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.GameArchiveFragment
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.HangUpSettingsFragment
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.OperationSettingsForCloudGameFragment
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.OperationSettingsFragment
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.QuestionFeedbackFragment
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.ScreenSettingsFragment
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.OperationSettingsViewModel

/**
 * The in-game settings, opened from the float ball: the menu of OperationSettingsViewModel.getMenuList beside the
 * chosen page (1 operation, 2 screen, 3 the game's archive, 4 hang-up), the first one shown at once; the problem
 * report below the menu. It closes on its close button and on the "close_operation_setting_dialog" event.
 */
class OperationSettingsDialog : BaseVmDialog<OperationSettingsViewModel, DialogOperationSettingsMenuBinding>() {
    private lateinit var menuAdapter: SettingMenuAdapter

    override fun getLayoutId(): Int {
        return R.layout.dialog_operation_settings_menu
    }

    override fun isFullScreen(): Boolean = true

    override fun initView() {
        menuAdapter = SettingMenuAdapter(requireContext(), mViewModel.mSettingMenus)
        menuAdapter.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener<Any?> {
            override fun onItemClick(item: Any?, position: Int) {
                showPage((item as SettingMenuBean).type)
            }
        })
        mDatabind.menuList.adapter = menuAdapter
        mDatabind.tvClose.setOnClickListener { dismiss() }
        mDatabind.tvQuestionFeedback.setOnClickListener { showPage(PAGE_QUESTION_FEEDBACK) }
    }

    override fun initData() {
        mViewModel.getMenuList()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        mViewModel.operationSettingLiveData.observe(this) {
            menuAdapter.notifyDataSetChanged()
            mViewModel.mSettingMenus.firstOrNull()?.let { showPage(it.type) }
        }
        EventBus.observe(this, "close_operation_setting_dialog", false, Observer<Boolean> { close ->
            if (close == true) dismissAllowingStateLoss()
        })
    }

    private fun showPage(type: Int) {
        val page: Fragment = when (type) {
            PAGE_OPERATION -> {
                val cloudGame = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()?.isCloudGame == true
                if (cloudGame) OperationSettingsForCloudGameFragment() else OperationSettingsFragment()
            }
            PAGE_SCREEN -> ScreenSettingsFragment.createInstance()
            PAGE_ARCHIVE -> GameArchiveFragment()
            PAGE_HANG_UP -> HangUpSettingsFragment()
            else -> QuestionFeedbackFragment()
        }
        childFragmentManager.beginTransaction().replace(R.id.setting_content, page).commitAllowingStateLoss()
    }

    interface OnSettingsClickListener

    companion object {
        /** The pages, as SettingMenuBean's types; the problem report has no menu row. */
        const val PAGE_OPERATION = 1
        const val PAGE_SCREEN = 2
        const val PAGE_ARCHIVE = 3
        const val PAGE_HANG_UP = 4
        const val PAGE_QUESTION_FEEDBACK = 5
    }
}
