package com.dravovel.mobileirdc.ui.activity.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.LoginData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.repository.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/** Phone login, third-party (open id) login with its phone binding, and binding a phone to the logged-in user. */
class LoginViewModel : BaseViewModel() {

    /** The answer to [sendVerificationCode]. */
    val sendCodeResult = MutableLiveData<BaseResult<Any>>()

    /** The answer to [sendCode]: -2 when the phone is already bound. */
    val bindResult = MutableLiveData<BaseResult<Any>>()

    /** The code of [bindPhone]'s answer: 0 bound, -1 wrong code. */
    val bindState = MutableLiveData<Int>()

    /** 1 while the resend countdown runs, 2 once it ends. */
    val codeState = MutableLiveData<Int>()

    /** The seconds left before a code can be sent again. */
    val countdownSeconds = MutableLiveData<Int>()

    /** The outcome of each login. */
    val loginResult = MutableSharedFlow<Resource<LoginData>>(extraBufferCapacity = 1)

    val uiChange = UiChange()

    class UiChange {
        val loadingState = MutableLiveData<Boolean>()
    }

    private val httpRequestManger get() = HttpRequestManger.instanceDelegate

    fun sendVerificationCode(phone: String) {
        rxLifeScope.launch({
            sendCodeResult.value = httpRequestManger.sendSmsCode(phone)
        }, {
            sendCodeResult.value = BaseResult(-1, it.message ?: "", "", Any())
        })
    }

    fun sendCode(phone: String, type: Int) {
        rxLifeScope.launch({
            bindResult.value = httpRequestManger.sendSmsCode(phone, type)
        }, {
            bindResult.value = BaseResult(-1, it.message ?: "", "", Any())
        })
    }

    /** Counts 60 seconds down to 0 in [countdownSeconds]. */
    fun startCountdown() {
        rxLifeScope.launch {
            codeState.value = 1
            for (i in 60 downTo 0) {
                countdownSeconds.value = i
                delay(1000)
            }
            codeState.value = 2
        }
    }

    fun login(phone: String, code: String) = requestLogin { httpRequestManger.loginPhone(phone, code) }

    fun loginFast() = requestLogin { httpRequestManger.loginFast() }

    fun loginWithOpenId(openId: String, phone: String) = requestLogin { httpRequestManger.loginWithOpenId(openId, phone) }

    fun bindPhoneAndLogin(openId: String, phone: String, code: String) =
        requestLogin { httpRequestManger.bindPhoneAndLogin(openId, phone, code) }

    fun bindPhone(phone: String, code: String) {
        rxLifeScope.launch({
            bindState.value = httpRequestManger.bindPhone(phone, code).code
        }, {
            bindState.value = 999
        })
    }

    /** Stores the token and the user of a successful login where the app reads them, and reports the outcome. */
    private fun requestLogin(request: suspend () -> BaseResult<LoginData>) {
        rxLifeScope.launch({
            val result = request()
            if (result.code == 0) {
                val data = result.data
                SPStaticUtils.put("token", data.token)
                CacheDoubleStaticUtils.put("user_info_data", data.userInfo)
                withContext(Dispatchers.IO) { AppDatabase.getInstance().userInfoDao().insert(data.userInfo) }
                App.instance.getAppViewModel().getUserInfoDataLiveData().value = data.userInfo
                App.instance.getAppViewModel().getLoginState().value = true
                loginResult.emit(Resource.Success(data))
            } else {
                loginResult.emit(Resource.Error(result.code, result.message))
            }
        }, {
            loginResult.tryEmit(Resource.Error(-1, it.message))
        })
    }
}
