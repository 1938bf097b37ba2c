/*
 * Reads the amount and phone from the arguments set by newInstance and masks the phone in its
 * label. Both buttons forward to MyWalletActivity: send calls sendCode with the phone, and confirm
 * calls withdraw with the amount and the trimmed code. The dialog stays open while the request
 * runs. MyWalletActivity dismisses it by tag after a successful withdrawal.
 */
package com.dravovel.mobileirdc.ui.activity.wallet.dialog

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogWithdrawalSecurityVerificationBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.wallet.MyWalletActivity
import com.dravovel.mobileirdc.ui.activity.wallet.viewmodel.MyWalletViewModel

/** 安全验证: the SMS code sent to the user's phone proves the withdrawal of the chosen amount. */
class WithdrawalSecurityVerificationDialog :
    BaseVmDialog<MyWalletViewModel, DialogWithdrawalSecurityVerificationBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_withdrawal_security_verification

    override fun initView() {
        val amount = requireArguments().getString(KEY_AMOUNT) ?: ""
        val phone = requireArguments().getString(KEY_PHONE) ?: ""
        // An 11-character number has positions 3 to 6 hidden, e.g. 13812345678 becomes
        // 138****5678; a number of any other length is shown whole.
        mDatabind.textVerificationPhone.text = "提现 ¥$amount，验证码将发送至 " +
            if (phone.length == 11) phone.replaceRange(3, 7, "****") else phone
        mDatabind.buttonSendCode.setOnClickListener {
            (activity as? MyWalletActivity)?.sendCode(phone)
        }
        mDatabind.buttonVerificationConfirm.setOnClickListener {
            val code = mDatabind.editVerificationCode.text.toString().trim()
            // An empty code stops here, and nothing reaches the activity.
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            }
            (activity as? MyWalletActivity)?.withdraw(amount, code)
        }
    }

    companion object {
        private const val KEY_AMOUNT = "amount"
        private const val KEY_PHONE = "phone"

        fun newInstance(amount: String, phone: String): WithdrawalSecurityVerificationDialog =
            WithdrawalSecurityVerificationDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_AMOUNT, amount)
                    putString(KEY_PHONE, phone)
                }
            }
    }
}
