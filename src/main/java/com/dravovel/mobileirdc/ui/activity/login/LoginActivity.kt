package com.dravovel.mobileirdc.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityLogin1Binding

class LoginActivity : BaseActivity<LoginViewModel, ActivityLogin1Binding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login1
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = LoginClickHandler()
    }

    inner class LoginClickHandler {
        fun onGetVerificationCodeClick() {
            mViewModel.sendVerificationCode(mDatabind.editPhone.text.toString())
        }
    }
}
