/*
 * Asks the server for the account's cancellation status and publishes the answer through a
 * SingleLiveEvent. Observers get it from getExistsLiveData, and cancellationRetrieve runs the
 * request in rxLifeScope.
 */
package com.dravovel.mobileirdc.ui.activity

import androidx.lifecycle.rxLifeScope

import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

import org.json.JSONObject

class SystemSettingModel : BaseViewModel() {

    private val cancellationExists = SingleLiveEvent<Boolean>()

    fun getExistsLiveData(): SingleLiveEvent<Boolean> {
        return cancellationExists
    }

    fun cancellationRetrieve() {//查询帐号注销状态
        rxLifeScope.launch {
            val request =
                HttpRequestManger.instanceDelegate.retrieveCancellationStatus()
            // On code 0 the data string is parsed as JSON and is_exists is published. If data is
            // null, nothing is posted. Any other code posts null.
            if (request.code == 0) {
                if (request.data != null) {
                    val objectData = JSONObject(request.data!!)
                    val existsLiveData = objectData.getBoolean("is_exists")
                    cancellationExists.value = existsLiveData
                }
            } else {
                cancellationExists.value = null
            }
        }

    }
}
