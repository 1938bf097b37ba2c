/*
 * Asks the view model for an SMS code and checks the code the user enters. An accepted code leaves
 * teenager mode and returns RESULT_OK to TeenagersPasswordActivity. The send button is disabled on
 * tap. It is enabled again only when the countdown reaches 0 or the send fails, so it cannot be
 * pressed again mid-countdown.
 */
package com.dravovel.mobileirdc.ui.activity.teenagers

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityTeenagersVerificationCodeBinding
import com.dravovel.mobileirdc.event.TeenagersVerificationCodeViewModel

/** Leaves teenager mode without its password: the SMS code sent to the account's phone, checked by the server. */
class TeenagersVerificationCodeActivity :
    BaseActivity<TeenagersVerificationCodeViewModel, ActivityTeenagersVerificationCodeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_teenagers_verification_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbarBack.setOnClickListener { finish() }
        mDatabind.verificationGetCode.setOnClickListener {
            // Disabled before the request so repeated taps send only one request; the observers
            // below turn it back on.
            mDatabind.verificationGetCode.isEnabled = false
            mViewModel.getSmsCode()
        }
        mDatabind.verificationConfirm.setOnClickListener {
            val code = mDatabind.verificationCodeInput.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入验证码")
            } else {
                mViewModel.checkVerificationCode(code)
            }
        }
    }

    override fun createObserver() {
        appViewModel.getUserInfoDataLiveData().observe(this) {
            // A null user shows the label with no number.
            mDatabind.verificationPhone.text = "验证码将发送至 " + (it?.phone ?: "")
        }
        mViewModel.countdownTime.observe(this) {
            // While counting down the button shows seconds such as "45s"; at 0 it gets its label
            // back and becomes usable.
            mDatabind.verificationGetCode.text = if (it > 0) "${it}s" else "获取验证码"
            mDatabind.verificationGetCode.isEnabled = it == 0
        }
        mViewModel.countdownTimeState.observe(this) {
            // 2: the code could not be sent
            if (it == 2) {
                ToastUtils.showShort("验证码发送失败")
                mDatabind.verificationGetCode.isEnabled = true
            }
        }
        mViewModel.checkVerificationCodeResultLiveData.observe(this) {
            // 0 means the server accepted the code.
            if (it == 0) {
                TeenagersActivity.closeTeenagersMode()
                ToastUtils.showShort("青少年模式已关闭")
                // RESULT_OK lets the calling password screen close as well.
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtils.showShort("验证码错误")
            }
        }
    }
}
