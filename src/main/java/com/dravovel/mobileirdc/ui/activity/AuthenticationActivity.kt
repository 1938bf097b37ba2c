package com.dravovel.mobileirdc.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.videmodel.AuthenticationViewModel
import com.dravovel.mobileirdc.databinding.ActivityAuthenticationBinding
import com.dravovel.mobileirdc.ui.dialog.AuthenticationResultDialog
import com.lxj.xpopup.XPopup

/**
 * 实名认证: the user's name and ID card number go to the server, and the answer shows in
 * [AuthenticationResultDialog].
 */
class AuthenticationActivity : BaseActivity<AuthenticationViewModel, ActivityAuthenticationBinding>() {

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
            mViewModel.checkAuthentication(1, name, idCard)
        }
    }

    override fun createObserver() {
        mViewModel.authenticationLiveData.observe(this) {
            XPopup.Builder(this).asCustom(AuthenticationResultDialog(this, it == 0)).show()
        }
    }
}
