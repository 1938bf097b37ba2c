package com.dravovel.mobileirdc.ui.activity.wallet.model

/**
 * 可提现金额选项
 */
class WithdrawalAmount
