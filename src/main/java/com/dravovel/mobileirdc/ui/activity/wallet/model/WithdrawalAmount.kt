package com.dravovel.mobileirdc.ui.activity.wallet.model

import androidx.annotation.Keep

/**
 * 可提现金额选项, amount in yuan ("10.00")
 */
@Keep
data class WithdrawalAmount(
    val amount: String = ""
)
