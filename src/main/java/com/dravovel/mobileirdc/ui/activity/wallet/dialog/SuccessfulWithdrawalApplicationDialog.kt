/*
 * Shows the amount of a withdrawal that was just applied for and closes on its confirm button. The
 * amount is read from the arguments that newInstance sets. A DialogFragment's arguments are
 * restored by the framework, so the amount survives recreation.
 */
package com.dravovel.mobileirdc.ui.activity.wallet.dialog

import android.os.Bundle
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogSuccessfulWithdrawalApplicationBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.wallet.viewmodel.MyWalletViewModel

/** 提现申请已提交: the amount applied for, now waiting for review. */
class SuccessfulWithdrawalApplicationDialog :
    BaseVmDialog<MyWalletViewModel, DialogSuccessfulWithdrawalApplicationBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_successful_withdrawal_application

    override fun initView() {
        mDatabind.textWithdrawalApplicationAmount.text =
            "¥" + requireArguments().getString(KEY_AMOUNT) + " 审核中，审核通过后到账"
        mDatabind.buttonSuccessfulConfirm.setOnClickListener { dismiss() }
    }

    companion object {
        private const val KEY_AMOUNT = "amount"

        fun newInstance(amount: String): SuccessfulWithdrawalApplicationDialog =
            SuccessfulWithdrawalApplicationDialog().apply {
                arguments = Bundle().apply { putString(KEY_AMOUNT, amount) }
            }
    }
}
