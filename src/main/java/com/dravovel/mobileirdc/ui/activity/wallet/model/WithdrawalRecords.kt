package com.dravovel.mobileirdc.ui.activity.wallet.model

import androidx.annotation.Keep

/**
 * 提现记录
 */
@Keep
data class WithdrawalRecords(
    val data: Data? = null
) {
    @Keep
    data class Data(
        val records: List<Record> = emptyList()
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
