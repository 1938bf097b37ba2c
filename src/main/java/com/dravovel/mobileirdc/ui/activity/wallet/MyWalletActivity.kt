/*
 * Loads the wallet through MyWalletViewModel and shows its balance and records. A withdrawal runs
 * across three dialogs that call back into this activity. WithdrawalDialog calls onAmountChosen,
 * the verification dialog calls sendCode and withdraw, and the withdrawResultLiveData observer
 * finishes the flow. withdrawingAmount ties each withdraw call to its result. It is saved with the
 * instance state, so a result that arrives after recreation is still matched. It is emptied once
 * handled, so a result delivered while nothing is pending is ignored.
 */
package com.dravovel.mobileirdc.ui.activity.wallet

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityMyWalletBinding
import com.dravovel.mobileirdc.ui.activity.wallet.adapter.WithdrawalRecordAdapter
import com.dravovel.mobileirdc.ui.activity.wallet.dialog.SuccessfulWithdrawalApplicationDialog
import com.dravovel.mobileirdc.ui.activity.wallet.dialog.WithdrawalDialog
import com.dravovel.mobileirdc.ui.activity.wallet.dialog.WithdrawalSecurityVerificationDialog
import com.dravovel.mobileirdc.ui.activity.wallet.viewmodel.MyWalletViewModel

/**
 * 我的钱包: the balance and the withdrawal records. 提现 chooses an amount (WithdrawalDialog), proves it with the SMS
 * code sent to the user's phone (WithdrawalSecurityVerificationDialog) and, once the server takes it, tells so
 * (SuccessfulWithdrawalApplicationDialog) and lists the records again.
 */
class MyWalletActivity : BaseActivity<MyWalletViewModel, ActivityMyWalletBinding>() {

    private val withdrawalRecordAdapter = WithdrawalRecordAdapter()

    /** The amount being drawn, between the verification and the server's answer. */
    private var withdrawingAmount = ""

    override fun getLayoutId(): Int = R.layout.activity_my_wallet

    override fun initView(savedInstanceState: Bundle?) {
        // Restores the pending amount written by onSaveInstanceState; it stays empty when nothing
        // is pending.
        withdrawingAmount = savedInstanceState?.getString("withdrawingAmount") ?: ""
        mDatabind.toolbarBack.setOnClickListener { finish() }
        mDatabind.recyclerViewWithdrawalRecords.adapter = withdrawalRecordAdapter
        mDatabind.buttonWithdrawal.setOnClickListener {
            // Before the wallet has loaded, or after a failed load, the button does nothing.
            val wallet = mViewModel.walletLiveData.value ?: return@setOnClickListener
            // Only the amount strings of wallet.amounts are passed, because they travel as Bundle
            // arguments.
            WithdrawalDialog.newInstance(wallet.balance, wallet.amounts.map { it.amount })
                .show(supportFragmentManager, WithdrawalDialog::class.java.simpleName)
        }
        mViewModel.loadWallet()
    }

    override fun createObserver() {
        mViewModel.walletLiveData.observe(this) { wallet ->
            if (wallet == null) {
                ToastUtils.showShort("钱包加载失败")
                return@observe
            }
            mDatabind.textWalletBalance.text = wallet.balance
            withdrawalRecordAdapter.setList(wallet.records)
        }
        mViewModel.sendCodeResultLiveData.observe(this) {
            // Shows the server's message when there is one, and a generic failure text otherwise.
            ToastUtils.showShort(it?.message ?: "验证码发送失败")
        }
        mViewModel.withdrawResultLiveData.observe(this) { result ->
            val amount = withdrawingAmount
            // With no withdrawal pending, the result is not acted on.
            if (amount.isEmpty()) return@observe
            // Cleared before the code is checked, so a failed withdrawal also ends the pending
            // state and the user has to confirm again.
            withdrawingAmount = ""
            // A null result counts as a failure, since null?.code is null and not 0.
            if (result?.code != 0) {
                ToastUtils.showShort(result?.message ?: "提现失败")
                return@observe
            }
            (supportFragmentManager.findFragmentByTag(WithdrawalSecurityVerificationDialog::class.java.simpleName) as? DialogFragment)?.dismiss()
            SuccessfulWithdrawalApplicationDialog.newInstance(amount)
                .show(supportFragmentManager, SuccessfulWithdrawalApplicationDialog::class.java.simpleName)
            // Reloads so the balance and records include the new application.
            mViewModel.loadWallet()
        }
    }

    /** The amount chosen in the withdrawal dialog: it is proved with an SMS code sent to the stored user's phone. */
    fun onAmountChosen(amount: String) {
        // With no stored user the phone is empty, and the dialog shows it as it is.
        val phone = AppDatabase.getInstance().userInfoDao().findUserInfo()?.phone ?: ""
        WithdrawalSecurityVerificationDialog.newInstance(amount, phone)
            .show(supportFragmentManager, WithdrawalSecurityVerificationDialog::class.java.simpleName)
    }

    fun sendCode(phone: String) {
        mViewModel.sendCode(phone)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("withdrawingAmount", withdrawingAmount)
    }

    /**
     * Set before the request, so the result observer can find it.
     */
    fun withdraw(amount: String, code: String) {
        withdrawingAmount = amount
        mViewModel.withdraw(amount, code)
    }
}
