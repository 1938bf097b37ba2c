/*
 * Shows the stored user's real name and masked ID card, following the app-wide user live data so
 * the text updates when that user is replaced; opened with KEY_RESULT true, it also pops the
 * success dialog over the data.
 */
package com.dravovel.mobileirdc.ui.activity

import android.os.Bundle
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityAuthenticationInfoBinding
import com.dravovel.mobileirdc.ui.dialog.AuthenticationResultDialog
import com.lxj.xpopup.XPopup

/** 实名认证, the last step: the real-name data the stored user now holds, the ID card number masked. */
class AuthenticationInfoActivity : BaseActivity<EmptyViewModel, ActivityAuthenticationInfoBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_authentication_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbarBack.setOnClickListener { finish() }
        mDatabind.authenticationInfoDone.setOnClickListener { finish() }
        // An intent without the extra defaults to false, so no dialog shows.
        if (intent.getBooleanExtra(KEY_RESULT, false)) {
            XPopup.Builder(this).asCustom(AuthenticationResultDialog(this, true)).show()
        }
    }

    override fun createObserver() {
        appViewModel.getUserInfoDataLiveData().observe(this) {
            // A null user leaves both fields empty rather than failing.
            val idCard = it?.idCard ?: ""
            mDatabind.authenticationInfoName.text = "姓名：" + (it?.name ?: "")
            // An ID longer than four characters keeps only its first and last: 18 characters show
            // as first, 16 stars, last; shorter ones show whole.
            mDatabind.authenticationInfoIdCard.text = "身份证号：" +
                if (idCard.length > 4) idCard.first() + "*".repeat(idCard.length - 2) + idCard.last() else idCard
        }
    }

    companion object {
        /** Whether the steps have just succeeded (the result dialog shows). */
        const val KEY_RESULT = "result"
    }
}
