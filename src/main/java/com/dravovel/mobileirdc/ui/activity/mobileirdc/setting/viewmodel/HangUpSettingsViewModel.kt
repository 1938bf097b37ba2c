/*
 * Holds the standby-time options for a settings screen and signals when they are ready.
 * loadStandbyTimeList rebuilds the shared observable list inside a lifecycle-bound coroutine and
 * then posts true to a one-shot event. Observers react to that event and read the filled list
 * through getStandbyTimeList.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ScreenSettingForVipBean

class HangUpSettingsViewModel : BaseViewModel() {
    private val standbyTimeList = ObservableArrayList<ScreenSettingForVipBean>()

    private val standbyTimeLiveData = SingleLiveEvent<Boolean>()

    fun getStandbyTimeList(): ObservableArrayList<ScreenSettingForVipBean> {
        return standbyTimeList
    }

    fun loadStandbyTimeList() {
        rxLifeScope.launch {
            // Clearing first stops repeated loads from adding duplicates, so each load leaves
            // exactly three entries.
            standbyTimeList.clear()
            // The two numeric arguments rise from 1 to 3 along with the 5, 10 and 15 minute
            // labels.
            standbyTimeList.add(ScreenSettingForVipBean("5分钟", 1, 1))
            standbyTimeList.add(ScreenSettingForVipBean("10分钟", 2, 2))
            standbyTimeList.add(ScreenSettingForVipBean("15分钟", 3, 3))
            // postValue can be called from off the main thread; the single-fire event delivers
            // each post once.
            standbyTimeLiveData.postValue(true)
        }
    }

    fun getStandbyTimeLiveData(): SingleLiveEvent<Boolean>{
        return standbyTimeLiveData
    }
}
