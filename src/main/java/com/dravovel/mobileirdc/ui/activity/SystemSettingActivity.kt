package com.dravovel.mobileirdc.ui.activity

import android.content.Intent
import android.os.Bundle
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivitySystemSettingBinding
import com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersActivity
import com.dravovel.mobileirdc.ui.activity.web.PrivacyProtectionActivity

class SystemSettingActivity : BaseActivity<SystemSettingModel, ActivitySystemSettingBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_system_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.proxyClick = ProxyClick()
    }

    override fun createObserver() {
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
        }

        fun openAccountManage() {
            mViewModel.cancellationRetrieve()
        }

        fun openAssistant() {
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
