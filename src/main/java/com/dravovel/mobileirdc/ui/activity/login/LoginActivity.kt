/*
 * Tapping "get code" checks the agreement box, logs type 1 and asks LoginViewModel to send an SMS
 * code to the phone in the edit box. The answer arrives in sendCodeResult. On code 0 it opens
 * VerificationCodeActivity with the phone text; otherwise it shows the message inline. Under the
 * form, the agreement line is built from spans whose two bracketed titles open the service
 * agreement and privacy pages. Log calls run in lifecycleScope, and their failures are dropped.
 */
package com.dravovel.mobileirdc.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityLogin1Binding
import com.dravovel.mobileirdc.event.sendLoginLog
import com.dravovel.mobileirdc.ui.activity.web.PrivacyProtectionActivity
import com.dravovel.mobileirdc.ui.activity.web.ServiceAgreementActivity
import kotlinx.coroutines.launch

/** The login screen: sends a code to the phone entered (the agreement ticked), then the code-entry screen logs in with it. */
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
        mDatabind.ivBack.setOnClickListener { finish() }
        val linkColor = ContextCompat.getColor(this, R.color.color_3c)
        // Each setClickSpan applies to the text appended just before it. Only the two bracketed
        // titles are tappable, not the lead-in sentence or the "&".
        SpanUtils.with(mDatabind.tvLoginServicePrivacy)
            .append("登录即代表你阅读并同意")
            .append("《" + getString(R.string.game_service_agreement) + "》")
            .setClickSpan(linkColor, false) { startActivity(Intent(this, ServiceAgreementActivity::class.java)) }
            .append("&")
            .append("《隐私保护指引》")
            .setClickSpan(linkColor, false) { startActivity(Intent(this, PrivacyProtectionActivity::class.java)) }
            .create()
    }

    /** The answer to the code request: the code-entry screen on success (log type 2), else its message (type 3). */
    override fun createObserver() {
        mViewModel.sendCodeResult.observe(this) { result ->
            if (result.code == 0) {
                log("", 2)
                // The phone is read from the edit box when the answer arrives; it is not kept from
                // the request.
                VerificationCodeActivity.start(this, mDatabind.editPhone.text.toString())
            } else {
                log(result.message, 3)
                // When the request itself throws, the view model reports code -1 with the
                // exception's message, and that message is shown here.
                mDatabind.tvLoginMessage.text = result.message
            }
        }
    }

    /**
     * runCatching keeps a failing log call from crashing the coroutine. lifecycleScope cancels it
     * when the activity is destroyed.
     */
    private fun log(info: String, type: Int) {
        lifecycleScope.launch {
            runCatching { sendLoginLog(info, type) }
        }
    }

    inner class LoginClickHandler {
        fun onGetVerificationCodeClick() {
            // With the box unticked, only the toast shows; nothing is logged or sent.
            if (!mDatabind.tipsCheck.isChecked) {
                ToastUtils.showShort(R.string.please_agree_login_private_info)
                return
            }
            log("", 1)
            // The number is sent as typed, with no local check, and the server's answer decides.
            mViewModel.sendVerificationCode(mDatabind.editPhone.text.toString())
        }
    }
}
