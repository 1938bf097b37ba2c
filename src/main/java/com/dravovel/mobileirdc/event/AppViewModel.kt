package com.dravovel.mobileirdc.event

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.CollectRoomBean
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.SignManagerBean
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.repository.AppRepository
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** App-scoped state shared by the screens: the logged-in user and the app-wide flags and events. */
class AppViewModel : BaseViewModel() {

    companion object {
        /** Advert position of the sign-in reward config (the code names no number for it). */
        const val SIGN_MANAGER_POSITION = 2
    }

    private val userInfoDataLiveData = MutableLiveData<UserInfoData?>()

    private val showPayRedCircleLiveData = MutableLiveData(false)

    private val showCloudAdvertLiveData = MutableLiveData(false)

    private val homeReady = ObservableBoolean(false)

    private var launchSource = -1

    /** The server's answer to the last [createPayOrder], delivered once (a pay dialog opened later does not pay it again). */
    val payOrderResult = SingleLiveEvent<BaseResult<PayDto>>()

    /** The advert/pay entrance an advert dialog shows. */
    val payEntranceData = MutableLiveData<PayEntranceAppBean?>()

    /** Asks the screens to show the login dialog. */
    val loginDialogLiveData = MutableLiveData<Boolean>()

    /** Asks the home screen to offer the notification settings (push is off). */
    val systemNotificationCloseGetExperienceLiveData = MutableLiveData<Boolean>()

    /** The scene that raised [systemNotificationCloseGetExperienceLiveData]. */
    val systemNotificationCloseGetExperienceCode = MutableLiveData<Int>()

    /** When the user was sent to the system notification settings. */
    val notificationSettingsOpenTime = MutableLiveData<Long>()

    private val loginStateLiveData = MutableLiveData<Boolean>()

    /** The message of the loading shown while an advert loads; null when hidden. */
    val adLoadingLiveData = MutableLiveData<String?>()

    private val payPageVisibleLiveData = MutableLiveData<Boolean>()

    /** The choice made in the speed-measurement dialog (1 confirm, 2 cancel). */
    val speedMeasurementAbnormalResult = MutableLiveData<Int>()

    /** The sign-in reward config. */
    val signRewardConfig = MutableLiveData<SignManagerBean?>()

    /** The rooms the user collected. */
    val radioList = MutableLiveData<List<CollectRoomBean>>()

    fun getUserInfoDataLiveData(): MutableLiveData<UserInfoData?> = userInfoDataLiveData

    /** Whether the user has made a first payment, on every change of the user. */
    fun firstChargeChanged(): LiveData<Boolean> = Transformations.map(userInfoDataLiveData) { hasFirstCharged() }

    /** Set once the home page is laid out. */
    fun homeReady(): ObservableBoolean = homeReady

    /** How the main screen was opened (its `source` extra, -1 without one). */
    fun setLaunchSource(source: Int) {
        launchSource = source
        viewModelScope.launch {
            runCatching { openApp(source) }
        }
    }

    /** The recommend config: ApiConstants names no path for it, so nothing is requested. */
    fun requestRecommendConfig() {
    }

    /** The login state: the server checks the stored token (USER_AUTH_PATH); AuthInterceptor acts on a refusal. */
    fun requestLogin() {
        viewModelScope.launch {
            runCatching { HttpRequestManger.instanceDelegate.getUserAuth() }
        }
    }

    /** The marquee messages: ApiConstants names no path for them, so nothing is requested. */
    fun requestMarquee() {
    }

    fun isShowPayRedCircleLiveData(): MutableLiveData<Boolean> = showPayRedCircleLiveData

    fun isShowCloudAdvertLiveData(): MutableLiveData<Boolean> = showCloudAdvertLiveData

    /** Reads the stored user, if one is logged in, then (with a stored token) the fresh one from the server. */
    fun loadUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val userInfoDao = AppDatabase.getInstance().userInfoDao()
            userInfoDataLiveData.postValue(userInfoDao.findUserInfo())
            if (Config.getToken().isNotEmpty()) {
                runCatching { AppRepository(HttpRequestManger.instanceDelegate, userInfoDao).getUserInfo() }
                    .onSuccess { result -> result.data?.let { userInfoDataLiveData.postValue(it) } }
            }
        }
    }

    /** Drops the stored user, with the token and the cached user that login stored. */
    fun logout() {
        SPStaticUtils.remove("token")
        CacheDoubleStaticUtils.remove("user_info_data")
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance().userInfoDao().delete()
            userInfoDataLiveData.postValue(null)
        }
    }

    fun hasFirstCharged(): Boolean = !userInfoDataLiveData.value?.firstPayTime.isNullOrEmpty()

    fun getLoginState(): MutableLiveData<Boolean> = loginStateLiveData

    fun payPageVisible(): MutableLiveData<Boolean> = payPageVisibleLiveData

    fun getSignRewardConfig(): SignManagerBean? = signRewardConfig.value

    /**
     * Fetches the sign-in reward config of the sign-in position into [signRewardConfig], and stores whether it turns the
     * sign dialogs' ads on (Config.isAdEnabled); a refused or failed fetch leaves both.
     */
    fun requestSignRewardConfig() {
        viewModelScope.launch {
            runCatching { AppRepository(HttpRequestManger.instanceDelegate, AppDatabase.getInstance().userInfoDao()).getSignManager(SIGN_MANAGER_POSITION) }
                .onSuccess {
                    if (it.code == 0) {
                        signRewardConfig.value = it.data
                        SPStaticUtils.put("ad_enabled", it.data?.adEnabled == true)
                    }
                }
        }
    }

    fun setSpeedMeasurementAbnormalResult(result: Int) {
        speedMeasurementAbnormalResult.value = result
    }

    fun showLoading(message: String) {
        adLoadingLiveData.value = message
    }

    fun dismissAdLoading() {
        adLoadingLiveData.value = null
    }

    /** Creates a pay order for [productId]; [payOrderResult] gets the server's answer. */
    fun createPayOrder(channel: String, productId: Int, sDevId: String, indulgeStatus: Int, adId: Int) {
        viewModelScope.launch {
            runCatching { HttpRequestManger.instanceDelegate.createOrder(channel, productId, sDevId, indulgeStatus, adId, 0) }
                .onSuccess { payOrderResult.value = it }
        }
    }

    /** Reports a payment of [price] (in fen) to the channel's pay service. */
    fun submitChannelPay(price: Int) {
        viewModelScope.launch {
            runCatching { HttpRequestManger.instanceDelegate.submitChannelPay(price) }
        }
    }

    /** After a payment: the user is requested again, so its state is what the server answers. */
    fun onPaySuccess() {
        viewModelScope.launch {
            runCatching { HttpRequestManger.instanceDelegate.getUserInfo() }
                .onSuccess { result -> result.data?.let { userInfoDataLiveData.value = it } }
        }
    }

    /** Reloads the rooms the user collected. */
    fun getRadioList() {
        viewModelScope.launch {
            runCatching { HttpRequestManger.instanceDelegate.getCollectRoomList() }
                .onSuccess { radioList.value = it.data }
        }
    }

    /** Reports the state of the rewarded advert ([result] for a finished one). */
    fun reportRewardAdState(state: Int, result: Int? = null) {
        report("reward_ad_state", state, hashMapOf("result" to result))
    }

    /** Reports a rewarded advert that failed with [code] / [message]. */
    fun reportRewardAdError(state: Int, code: Int, message: String?) {
        report("reward_ad_state", state, hashMapOf("code" to code, "message" to message))
    }

    private fun report(eventName: String, type: Int, fields: HashMap<String, Any?>) {
        viewModelScope.launch {
            runCatching { HttpRequestManger.instanceDelegate.sendLogEvent(eventName, type, fields) }
        }
    }
}
