package com.dravovel.mobileirdc.data.videmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

/**
 * State of the main screen. The bottom bar of activity_main observes the selected item: 1 lights
 * the cloud-game tab, 2 the cloud-PC tab, 3 the user-center tab.
 */
class MainActivityViewModel : BaseViewModel() {

    private val mainItemSelectLiveData = MutableLiveData<Int>()

    fun getMainItemSelectLiveData(): LiveData<Int> {
        return mainItemSelectLiveData
    }
}
