/*
 * Redeems the code typed by the user. confirm trims the input and rejects an empty code with a
 * prompt, sending no request; otherwise it hands the code to the view model. The view model's
 * answer reaches the observer, which toasts the server's message or a fallback text. On success it
 * also clears the field.
 */
package com.dravovel.mobileirdc.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.videmodel.UniversalViewModel
import com.dravovel.mobileirdc.databinding.ActivityRedemptionCodeBinding

/** 兑换码: redeems the code typed in and shows the server's answer. */
class RedemptionCodeActivity : BaseActivity<UniversalViewModel, ActivityRedemptionCodeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_redemption_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = RedemptionCodeClick()
    }

    override fun createObserver() {
        mViewModel.redemptionLiveData.observe(this) { result ->
            // null is a request that failed
            ToastUtils.showShort(result?.message ?: "兑换失败，请稍后重试")
            // Code 0 is success, and only then is the field emptied; after any other code, or a
            // failed request, the code stays so it can be corrected.
            if (result?.code == 0) {
                mDatabind.editRedemptionCode.setText("")
            }
        }
    }

    inner class RedemptionCodeClick {
        fun back() {
            finish()
        }

        fun confirm() {
            // Because of the trim, a code made only of spaces counts as empty and is never sent.
            val code = mDatabind.editRedemptionCode.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入兑换码")
                return
            }
            mViewModel.exchangeRedemptionCode(code)
        }
    }
}
