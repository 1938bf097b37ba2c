package com.dravovel.mobileirdc.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** App-scoped state shared by the screens: the logged-in user and the app-wide flags and events. */
class AppViewModel : BaseViewModel() {

    private val userInfoDataLiveData = MutableLiveData<UserInfoData?>()

    private val showPayRedCircleLiveData = MutableLiveData(false)

    private val showCloudAdvertLiveData = MutableLiveData(false)

    fun getUserInfoDataLiveData(): MutableLiveData<UserInfoData?> = userInfoDataLiveData

    fun isShowPayRedCircleLiveData(): MutableLiveData<Boolean> = showPayRedCircleLiveData

    fun isShowCloudAdvertLiveData(): MutableLiveData<Boolean> = showCloudAdvertLiveData

    /** Reads the stored user, if one is logged in. */
    fun loadUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            userInfoDataLiveData.postValue(AppDatabase.getInstance().userInfoDao().findUserInfo())
        }
    }

    /** Drops the stored user. */
    fun logout() {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance().userInfoDao().delete()
            userInfoDataLiveData.postValue(null)
        }
    }

    fun hasFirstCharged(): Boolean = !userInfoDataLiveData.value?.firstPayTime.isNullOrEmpty()
}
