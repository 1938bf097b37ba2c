/*
 * Settings screen. The layout calls ProxyClick through data binding. The hardware-decoding switch
 * reads and writes the SP key video_codec_sw_acceleration. The teenager-mode label is refreshed on
 * every resume. Account management is two steps: openAccountManage asks the view model for the
 * cancellation status, and the exists observer then opens one of two screens. Logout is left to
 * the shared appViewModel.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivitySystemSettingBinding
import com.dravovel.mobileirdc.ui.activity.assistant.AssistantManagementActivity
import com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersActivity
import com.dravovel.mobileirdc.ui.activity.web.PrivacyProtectionActivity

class SystemSettingActivity : BaseActivity<SystemSettingModel, ActivitySystemSettingBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_system_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.proxyClick = ProxyClick()
        // The decoding setting (RoomController: 1, 2 and 4 turn hardware decoding off): the list fetched at start
        // gives 0 or 1; the user's choice here is 2 (software) or 3 (hardware), which that fetch leaves alone.
        mDatabind.switchVideoCodecSwAcceleration.isChecked =
            SPStaticUtils.getInt("video_codec_sw_acceleration", 0) in listOf(1, 2, 4)
        // The listener is added after isChecked is set, so the initial state does not write
        // anything. Each toggle stores the user's own value: stored 1 shows the switch on, and
        // switching it off stores 3.
        mDatabind.switchVideoCodecSwAcceleration.setOnCheckedChangeListener { _, isChecked ->
            SPStaticUtils.put("video_codec_sw_acceleration", if (isChecked) 2 else 3)
        }
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume rather than initView, so coming back from TeenagersActivity shows the
        // mode just changed there.
        mDatabind.tvTeenagersState.text = if (TeenagersActivity.isTeenagersModeOn()) "已开启" else "未开启"
    }

    override fun createObserver() {
        appViewModel.getUserInfoDataLiveData().observe(this) {
            // If the user or the phone is null, the field shows empty text instead of a stale
            // number.
            mDatabind.tvAccountPhone.text = it?.phone ?: ""
        }
        // The account's cancellation status picks the screen: the pending application, or the form to apply;
        // a failed query (null) opens neither.
        mViewModel.getExistsLiveData().observe(this) {
            when (it) {
                true -> startActivity(Intent(this, CancelAccountSubmittedActivity::class.java))
                false -> startActivity(Intent(this, CancelAccountSubmitActivity::class.java))
                else -> {}
            }
        }
    }

    inner class ProxyClick {
        fun back() {
            finish()
        }

        fun logout() {
            appViewModel.logout()
        }

        fun openAboutApp() {
            startActivity(Intent(this@SystemSettingActivity, AboutAppActivity::class.java))
        }

        fun openAccountManage() {
            // Opens nothing directly; the answer arrives through getExistsLiveData, observed in
            // createObserver.
            mViewModel.cancellationRetrieve()
        }

        fun openAssistant() {
            startActivity(Intent(this@SystemSettingActivity, AssistantManagementActivity::class.java))
        }

        fun openAuthentication() {
            startActivity(Intent(this@SystemSettingActivity, AuthenticationActivity::class.java))
        }

        fun openPrivacyProtection() {
            PrivacyProtectionActivity.show(this@SystemSettingActivity)
        }

        fun openTeenagers() {
            TeenagersActivity.startActivity(this@SystemSettingActivity)
        }
    }
}
