/*
 * Drives a teenager-mode verification-code screen. It asks SmsRepository to send an SMS code and
 * then counts down from 60 to 0, one step per second. It also checks a typed code. Every outcome
 * is reported through LiveData that the screen observes.
 */
package com.dravovel.mobileirdc.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.repository.SmsRepository
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.dao.UserInfoDao
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class TeenagersVerificationCodeViewModel : BaseViewModel() {

    /**
     * Built lazily on first use from the shared request manager and the user-info DAO.
     */
    private val teenagersVerificationCodeRepository: SmsRepository by lazy {
        SmsRepository(createRequestManager(), createAppDao())
    }

    var countdownTime = MutableLiveData<Int>()
    var countdownTimeState = MutableLiveData<Int>()
    var checkVerificationCodeResultLiveData = MutableLiveData<Int>()

    private fun createRequestManager(): HttpRequestManger {
        return HttpRequestManger.instanceDelegate
    }

    private fun createAppDao(): UserInfoDao {
        return AppDatabase.getInstance().userInfoDao()
    }

    fun checkVerificationCode(code: String) {
        rxLifeScope.launch({
            val result = teenagersVerificationCodeRepository.verifyCode(code)
            checkVerificationCodeResultLiveData.value = result.code
        }, {
            // The error callback stores -3 in place of a server result code.
            checkVerificationCodeResultLiveData.value = -3
        })
    }

    /**
     * 获取短信验证码
     */
    fun getSmsCode() {
        rxLifeScope.launch {
            flow {
                // Emits 61 values, 60 down to 0, each followed by a one-second delay.
                for (i in 60 downTo 0) {
                    emit(i)
                    delay(1000)
                }
            }.flowOn(Dispatchers.IO)
                .onStart {
                    // State 1 is set before the send request. The send result is only logged, so
                    // the countdown starts whatever the server answers.
                    countdownTimeState.value = 1
                    val result = teenagersVerificationCodeRepository.sendSmsCode()
                    LogUtils.d("smsCode: $result")
                }
                .catch {
                    // State 2 reports an exception from the send request or the flow, and the
                    // countdown then stops.
                    countdownTimeState.value = 2
                }
                .collect {
                    countdownTime.value = it
                }
        }
    }
}
