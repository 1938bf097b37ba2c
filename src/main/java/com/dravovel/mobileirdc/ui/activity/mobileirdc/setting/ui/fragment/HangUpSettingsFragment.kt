package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.manage.CloudPcMessageBuilder
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.databinding.FragmentHangUpSettingsBinding
import com.dravovel.mobileirdc.ext.eventbus.EventBus
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.ScreenSettingForVipAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ScreenSettingForVipBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.HangUpSettingsViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel

/**
 * Page 4 of the in-game settings: how long the machine stays without input before it is released. A choice goes
 * to the control socket as set_dev_free_timeout (the user's VIP level, the time in seconds) and is kept as
 * "hangup_param", which the hang-up request sends along.
 */
class HangUpSettingsFragment : BaseFragment<HangUpSettingsViewModel, FragmentHangUpSettingsBinding>() {
    private val settingsViewModel: SettingsViewModel by activityViewModels()
    private lateinit var standbyTimeAdapter: ScreenSettingForVipAdapter

    override fun getLayoutId(): Int = R.layout.fragment_hang_up_settings

    override fun initView(savedInstanceState: Bundle?) {
        standbyTimeAdapter = ScreenSettingForVipAdapter(requireContext(), object : ScreenSettingForVipAdapter.SelectLimitListener {
            override fun onItemSelected(item: ScreenSettingForVipBean, position: Int) {
                val seconds = standbySeconds(item)
                val vipLevel = AppDatabase.getInstance().userInfoDao().getUserInfo().vipLevel
                if (MobileirdcWebSocketManage.getInstance().send(CloudPcMessageBuilder.buildSetDevFreeTimeout(vipLevel, seconds))) {
                    SPStaticUtils.put("hangup_param", seconds.toString())
                } else {
                    ToastUtils.showShort("设置失败，请稍后重试")
                }
            }

            override fun onVipRequired(item: ScreenSettingForVipBean, position: Int) {
                EventBus.postBoolean("close_operation_setting_dialog", true)
                settingsViewModel.openMemberDialog(OPEN_MEMBER_CODE)
            }

            override fun onLimitReached(item: ScreenSettingForVipBean, position: Int) {
                ToastUtils.showShort("畅玩时长不足，无法选择")
            }
        }, mViewModel.getStandbyTimeList())
        mDatabind.standbyTimeList.adapter = standbyTimeAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        mViewModel.getStandbyTimeLiveData().observe(viewLifecycleOwner) {
            val stored = SPStaticUtils.getString("hangup_param")
            val index = mViewModel.getStandbyTimeList().indexOfFirst { standbySeconds(it).toString() == stored }
            standbyTimeAdapter.setSelectedPosition(index.coerceAtLeast(0))
            standbyTimeAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        mViewModel.loadStandbyTimeList()
    }

    /** "5分钟" → 300. */
    private fun standbySeconds(item: ScreenSettingForVipBean): Int = item.title.removeSuffix("分钟").toInt() * 60

    companion object {
        /** The member dialog's entry code for the hang-up page (the screen page's are 9 to 11). */
        private const val OPEN_MEMBER_CODE = 12
    }
}
