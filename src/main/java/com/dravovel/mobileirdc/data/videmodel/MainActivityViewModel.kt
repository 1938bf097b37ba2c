package com.dravovel.mobileirdc.data.videmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.event.sendHomeTabSwitchLog
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * State of the main screen. The bottom bar of activity_main observes the selected item: 1 lights
 * the cloud-game tab, 2 the cloud-PC tab, 3 the user-center tab.
 */
class MainActivityViewModel : BaseViewModel() {

    private val mainItemSelectLiveData = MutableLiveData<Int>()

    private val selectedSpareadLiveData = MutableLiveData<Int>()

    fun getMainItemSelectLiveData(): LiveData<Int> {
        return mainItemSelectLiveData
    }

    /** The tab shown, numbered as the bottom bar's selected item. */
    fun getCurrentTab(): LiveData<Int> = mainItemSelectLiveData

    fun selectMainItem(item: Int) {
        mainItemSelectLiveData.value = item
    }

    /** The home tab (sparead) the user has moved to. */
    fun selectSpareadPage(spareadId: Int) {
        selectedSpareadLiveData.value = spareadId
    }

    /** Reports the home tab shown once the pager has settled on it. */
    fun reportSpareadPage(spareadId: Int) {
        viewModelScope.launch {
            runCatching { sendHomeTabSwitchLog(spareadId) }
        }
    }
}
