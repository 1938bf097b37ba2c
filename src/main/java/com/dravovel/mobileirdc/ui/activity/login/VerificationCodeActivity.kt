/*
 * Tapping login hides the previous error, logs status 1 and calls LoginViewModel.login with the
 * phone extra and the typed code. On success the view model stores the token and user before
 * emitting to loginResult, which this screen collects while started. Success logs 2 and closes
 * both screens. Any other status logs 3 and shows its message below the code box.
 */
package com.dravovel.mobileirdc.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityVerificationCodeBinding
import com.dravovel.mobileirdc.event.sendVerificationCodeLog
import com.dravovel.mobileirdc.repository.Resource
import kotlinx.coroutines.launch

/**
 * The code-entry step of LoginActivity: logs in with the phone and the code sent to it. A login closes this screen
 * and the login screen; a refused code shows the server's message. Log status 1 login started, 2 success, 3 failure.
 */
class VerificationCodeActivity : BaseActivity<LoginViewModel, ActivityVerificationCodeBinding>() {

    companion object {
        fun start(context: Context, phone: String) {
            context.startActivity(Intent(context, VerificationCodeActivity::class.java).putExtra("phone", phone))
        }
    }

    /**
     * Read from the intent on every use. A missing extra gives an empty string, so the shown text
     * and the login both use "".
     */
    private val phone: String get() = intent.getStringExtra("phone") ?: ""

    override fun getLayoutId(): Int = R.layout.activity_verification_code

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvPhone.text = "验证码已发送至 $phone"
        mDatabind.btnLogin.setOnClickListener {
            mDatabind.tvErrorMessage.visibility = View.GONE
            log("", 1)
            mViewModel.login(phone, mDatabind.editCode.text.toString())
        }
    }

    override fun createObserver() {
        // Collection pauses while the activity is below started and ends when it is destroyed.
        lifecycleScope.launchWhenStarted {
            mViewModel.loginResult.collect { status ->
                if (status is Resource.Success) {
                    log("", 2)
                    // Closes the LoginActivity that opened this screen, so back does not return to
                    // the phone form.
                    ActivityUtils.finishActivity(LoginActivity::class.java)
                    finish()
                } else {
                    // This branch covers every non-success status, including a thrown request
                    // (code -1). A null message is logged as an empty string.
                    log(status.message ?: "", 3)
                    mDatabind.tvErrorMessage.text = status.message
                    mDatabind.tvErrorMessage.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Same pattern as the login screen: a failed log is swallowed and never affects the login
     * flow.
     */
    private fun log(info: String, status: Int) {
        lifecycleScope.launch {
            runCatching { sendVerificationCodeLog(info, status) }
        }
    }
}
