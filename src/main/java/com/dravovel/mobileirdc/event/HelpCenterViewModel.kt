package com.dravovel.mobileirdc.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.data.model.bean.HelperDataInfo
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class HelpCenterViewModel : BaseViewModel() {

    val helpTextLiveData = MutableLiveData<List<HelperDataInfo>>()

    fun getHelpText() {
        // No error handler is given, so a failed request leaves helpTextLiveData holding its
        // previous value.
        rxLifeScope.launch {
            val helperList = HttpRequestManger.instanceDelegate.getHelperList()
            helpTextLiveData.value = helperList.toList()
        }
    }
}
