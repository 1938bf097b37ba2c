package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.common.ChannelConfig
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ResolutionBean

/**
 * Shared by the in-game settings pages (activity scope): the choices they make, for the game
 * screen to apply, and the requests to open the membership dialog.
 */
class SettingsViewModel : BaseViewModel() {
    private val payEntranceLiveData = MutableLiveData<PayEntranceAppBean?>()
    private val openMemberDialogLiveData = SingleLiveEvent<Int>()
    private val resolutionSelectLiveData = MutableLiveData<ResolutionBean>()
    private val pictureSizeSelected = MutableLiveData<Int>()
    private val tencentPictureQuality = MutableLiveData<Int>()
    private val tencentFps = MutableLiveData<Int>()
    private val fpsLiveData = MutableLiveData<Int>()
    private val pictureQualityLiveData = MutableLiveData<Int>()

    fun payEntranceLiveData(): LiveData<PayEntranceAppBean?> = payEntranceLiveData
    /** Carries the code of the entry point that asked for the membership dialog. */
    fun openMemberDialogLiveData(): LiveData<Int> = openMemberDialogLiveData
    fun resolutionSelectLiveData(): MutableLiveData<ResolutionBean> = resolutionSelectLiveData
    fun pictureSizeSelected(): MutableLiveData<Int> = pictureSizeSelected
    fun tencentPictureQuality(): MutableLiveData<Int> = tencentPictureQuality
    fun tencentFps(): MutableLiveData<Int> = tencentFps
    fun fpsLiveData(): MutableLiveData<Int> = fpsLiveData
    fun pictureQualityLiveData(): MutableLiveData<Int> = pictureQualityLiveData

    fun openMemberDialog(code: Int) {
        openMemberDialogLiveData.value = code
    }

    /** The pay entrance of the settings page (advert position 22); a failure posts null. */
    fun loadPayEntrance() {
        rxLifeScope.launch({
            val userType = AppDatabase.getInstance().userInfoDao().getUserInfo().userType
            payEntranceLiveData.value =
                HttpRequestManger.instanceDelegate.getPayEntranceApp(22, userType, ChannelConfig.getChannel()).data
        }, {
            payEntranceLiveData.value = null
        })
    }
}
