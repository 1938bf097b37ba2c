/*
 * Handles both setting and checking the teenager-mode password, picked by the mode extra that
 * start puts in the intent. In open mode any non-empty input is saved. In close mode the input is
 * compared with the stored password, and a match calls TeenagersActivity.closeTeenagersMode. The
 * forgot-password link launches TeenagersVerificationCodeActivity for a result. An OK result
 * closes this screen too, because that activity has already left the mode.
 */
package com.dravovel.mobileirdc.ui.activity.teenagers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.utils.CommonUtils
import com.dravovel.mobileirdc.databinding.ActivityTeenagersPasswordBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel

/**
 * The password of teenager mode: [MODE_OPEN] sets it, which turns the mode on; [MODE_CLOSE] checks it, and the
 * right one turns the mode off (a forgotten one is replaced by an SMS code, TeenagersVerificationCodeActivity).
 */
class TeenagersPasswordActivity : BaseActivity<EmptyViewModel, ActivityTeenagersPasswordBinding>() {

    /**
     * Registered while the activity is constructed, as the Activity Result API requires; any
     * result other than RESULT_OK leaves this screen open.
     */
    private val verification = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teenagers_password
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra counts as MODE_OPEN.
        val closing = intent.getIntExtra(KEY_MODE, MODE_OPEN) == MODE_CLOSE
        mDatabind.teenagersPasswordTitle.text = if (closing) "输入密码关闭青少年模式" else "设置密码开启青少年模式"
        // The forgot link is offered only when a password is being checked.
        mDatabind.teenagersForgetPassword.visibility = if (closing) View.VISIBLE else View.GONE
        mDatabind.toolbarBack.setOnClickListener { finish() }
        mDatabind.teenagersForgetPassword.setOnClickListener {
            verification.launch(Intent(this, TeenagersVerificationCodeActivity::class.java))
        }
        mDatabind.teenagersPasswordConfirm.setOnClickListener {
            val password = mDatabind.teenagersPasswordInput.text.toString()
            if (password.isEmpty()) {
                ToastUtils.showShort("请输入密码")
            } else if (!closing) {
                CommonUtils.saveTeenagersPassword(password)
                ToastUtils.showShort("青少年模式已开启")
                finish()
            } else if (CommonUtils.checkTeenagersPassword(password)) {
                TeenagersActivity.closeTeenagersMode()
                ToastUtils.showShort("青少年模式已关闭")
                finish()
            } else {
                ToastUtils.showShort("密码错误")
            }
        }
    }

    companion object {
        const val MODE_OPEN = 1
        const val MODE_CLOSE = 2
        private const val KEY_MODE = "mode"

        /**
         * Started with plain startActivity, so the caller gets no result back.
         */
        fun start(context: Context, mode: Int) {
            context.startActivity(Intent(context, TeenagersPasswordActivity::class.java).putExtra(KEY_MODE, mode))
        }
    }
}
