/*
 * Lists the withdrawal amounts built from the string list that newInstance supplies and remembers
 * the tapped position. Confirm dismisses this dialog and hands the amount at that position to
 * MyWalletActivity.onAmountChosen, which opens the verification step. When the host activity is
 * not MyWalletActivity, confirm only closes the dialog.
 */
package com.dravovel.mobileirdc.ui.activity.wallet.dialog

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogWithdrawalBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.wallet.MyWalletActivity
import com.dravovel.mobileirdc.ui.activity.wallet.adapter.WithdrawalAmountListAdapter
import com.dravovel.mobileirdc.ui.activity.wallet.model.WithdrawalAmount
import com.dravovel.mobileirdc.ui.activity.wallet.viewmodel.MyWalletViewModel

/** 提现: the balance and the amounts that can be drawn; the first is chosen until another is tapped. */
class WithdrawalDialog : BaseVmDialog<MyWalletViewModel, DialogWithdrawalBinding>() {

    private val amounts = ObservableArrayList<WithdrawalAmount>()
    /**
     * Starts at 0 and changes on each tap; it is not saved, so after recreation the first amount
     * is chosen again.
     */
    private var chosenPosition = 0

    override fun getLayoutId(): Int = R.layout.dialog_withdrawal

    override fun initView() {
        val arguments = requireArguments()
        mDatabind.textWithdrawalBalance.text = "可提现余额 ¥" + arguments.getString(KEY_BALANCE)
        // mapTo appends into amounts before the adapter is built; a missing list leaves it empty.
        arguments.getStringArrayList(KEY_AMOUNTS)?.mapTo(amounts) { WithdrawalAmount(it) }
        mDatabind.recyclerViewWithdrawalAmount.adapter = WithdrawalAmountListAdapter(requireContext(), amounts).apply {
            setOnItemClickListener { _, position -> chosenPosition = position }
        }
        mDatabind.buttonWithdrawalConfirm.setOnClickListener {
            // With no amounts, the button does nothing.
            val amount = amounts.getOrNull(chosenPosition) ?: return@setOnClickListener
            // This dialog is dismissed first; the callback then opens the verification dialog.
            dismiss()
            (activity as? MyWalletActivity)?.onAmountChosen(amount.amount)
        }
    }

    companion object {
        private const val KEY_BALANCE = "balance"
        private const val KEY_AMOUNTS = "amounts"

        fun newInstance(balance: String, amounts: List<String>): WithdrawalDialog = WithdrawalDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_BALANCE, balance)
                // Copied into an ArrayList because Bundle.putStringArrayList accepts only
                // ArrayList<String>.
                putStringArrayList(KEY_AMOUNTS, ArrayList(amounts))
            }
        }
    }
}
