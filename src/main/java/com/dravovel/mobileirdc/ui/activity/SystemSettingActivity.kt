package com.dravovel.mobileirdc.ui.activity

import android.os.Bundle
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivitySystemSettingBinding
import com.dravovel.mobileirdc.ui.activity.web.PrivacyProtectionActivity

class SystemSettingActivity : BaseActivity<EmptyViewModel, ActivitySystemSettingBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_system_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.proxyClick = ProxyClick()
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
        }

        fun openAssistant() {
        }

        fun openAuthentication() {
        }

        fun openPrivacyProtection() {
            PrivacyProtectionActivity.show(this@SystemSettingActivity)
        }

        fun openTeenagers() {
        }
    }
}
