package com.dravovel.mobileirdc.ui.activity.login

import android.os.Bundle
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityLogin1Binding

class LoginActivity : BaseActivity<LoginViewModel, ActivityLogin1Binding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_login1
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = LoginClickHandler()
    }

    inner class LoginClickHandler {
        fun onGetVerificationCodeClick() {
        }
    }
}
