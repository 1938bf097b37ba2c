package com.dravovel.mobileirdc.ui.activity.wallet.model

import androidx.annotation.Keep

/**
 * 钱包: 提现记录, 余额, 可提现金额
 */
@Keep
data class WithdrawalRecords(
    val data: Data? = null
) {
    @Keep
    data class Data(
        val records: List<Record> = emptyList(),
        /** 余额 (yuan) */
        val balance: String = "0.00",
        /** 可提现金额 */
        val amounts: List<WithdrawalAmount> = emptyList()
    ) {
        /**
         * status "1": 审核中, "2"/"3": 已入账, 其他: 提现失败
         */
        @Keep
        data class Record(
            val date: String = "",
            val amount: String = "",
            val status: String? = null
        )
    }
}
