package com.dravovel.mobileirdc.ui.activity.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.wallet.model.WithdrawalRecords

/** 我的钱包: the balance, the amounts that can be drawn and the withdrawal records; sending the SMS code and drawing. */
class MyWalletViewModel : BaseViewModel() {

    /** The wallet as the server last answered it; null when it could not be loaded. */
    val walletLiveData = MutableLiveData<WithdrawalRecords.Data?>()

    /** The answer to the last SMS code request, null on a failed request. */
    val sendCodeResultLiveData = MutableLiveData<BaseResult<Any>?>()

    /** The answer to the last withdrawal, null on a failed request. */
    val withdrawResultLiveData = MutableLiveData<BaseResult<Any>?>()

    fun loadWallet() {
        rxLifeScope.launch({
            walletLiveData.value = HttpRequestManger.instanceDelegate.getWithdrawalRecords().data
        }, {
            walletLiveData.value = null
        })
    }

    fun sendCode(phone: String) {
        rxLifeScope.launch({
            sendCodeResultLiveData.value = HttpRequestManger.instanceDelegate.sendSmsCode(phone)
        }, {
            sendCodeResultLiveData.value = null
        })
    }

    fun withdraw(amount: String, code: String) {
        rxLifeScope.launch({
            withdrawResultLiveData.value = HttpRequestManger.instanceDelegate.withdraw(amount, code)
        }, {
            withdrawResultLiveData.value = null
        })
    }
}
