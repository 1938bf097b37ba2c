package com.dravovel.mobileirdc.ui.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.videmodel.AuthenticationViewModel
import com.dravovel.mobileirdc.databinding.ActivityAuthenticationBinding

/**
 * 实名认证, its first step: the user's name and ID card number. The next step, [AuthenticationPhoneActivity],
 * proves the account's phone (or face) and sends them to the server; when it succeeds this step closes too.
 */
class AuthenticationActivity : BaseActivity<AuthenticationViewModel, ActivityAuthenticationBinding>() {

    private val nextStep = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_authentication
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.authenticationSubmit.setOnClickListener {
            val name = mDatabind.authenticationName.text.toString().trim()
            val idCard = mDatabind.authenticationIdCard.text.toString().trim()
            if (name.isEmpty() || idCard.isEmpty()) {
                ToastUtils.showShort("请输入姓名和身份证号")
                return@setOnClickListener
            }
            nextStep.launch(AuthenticationPhoneActivity.intent(this, name, idCard))
        }
    }
}
