/*
 * Shared view model that sends a redemption code to the server and publishes the response through
 * a LiveData that the UI observes.
 */
package com.dravovel.mobileirdc.data.videmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

/**
 * 公共viewmodel
 */
class UniversalViewModel : BaseViewModel() {

    /**
     * 兑换码
     */
    val redemptionLiveData = MutableLiveData<BaseResult<Any>>()

    /**
     * 兑换码
     */
    fun exchangeRedemptionCode(redemptionCode: String) {

        rxLifeScope.launch(
            {
                redemptionLiveData.value =
                    HttpRequestManger.instanceDelegate.convertCdKey(redemptionCode)
            }, {
                // On failure the LiveData receives null, so observers must treat null as a failed
                // request.
                redemptionLiveData.value = null
            }
        )
    }
}
