package com.dravovel.mobileirdc.event

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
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

    private val homeReady = ObservableBoolean(false)

    private var launchSource = -1

    fun getUserInfoDataLiveData(): MutableLiveData<UserInfoData?> = userInfoDataLiveData

    fun getUserInfo(): LiveData<UserInfoData?> = userInfoDataLiveData

    /** Whether the user has made a first payment, on every change of the user. */
    fun firstChargeChanged(): LiveData<Boolean> = Transformations.map(userInfoDataLiveData) { hasFirstCharged() }

    /** Set once the home page is laid out. */
    fun homeReady(): ObservableBoolean = homeReady

    /** How the main screen was opened (its `source` extra, -1 without one). */
    fun setLaunchSource(source: Int) {
        launchSource = source
    }

    /** The recommend config: ApiConstants names no path for it, so nothing is requested. */
    fun requestRecommendConfig() {
    }

    /** The login state: ApiConstants names no path for it, so nothing is requested. */
    fun requestLogin() {
    }

    /** The marquee messages: ApiConstants names no path for them, so nothing is requested. */
    fun requestMarquee() {
    }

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
