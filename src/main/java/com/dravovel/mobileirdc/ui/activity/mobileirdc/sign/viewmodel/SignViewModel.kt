/*
 * Turns sign-in requests into one-shot UI events. Each public method starts a coroutine tied to
 * the view model, calls the shared HttpRequestManger instance and posts the result to one of three
 * SingleLiveEvent holders. sign and getSignCount feed signResultEvent and signCountEvent. The two
 * Flow-based methods wrap their result in a SignUiState subtype on signStateEvent.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignCountBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignResultBean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SignViewModel : BaseViewModel() {
    internal val signResultEvent = SingleLiveEvent<SignResultBean>()
    internal val signCountEvent = SingleLiveEvent<SignCountBean>()
    /**
     * Kept private and handed out only as LiveData by getSignState, so views can observe it but
     * not post to it.
     */
    private val signStateEvent = SingleLiveEvent<SignUiState>()

    private val stateChannel = Channel<SignUiState>()
    val stateFlow = stateChannel.receiveAsFlow()

    fun getSignState(): LiveData<SignUiState> = signStateEvent

    fun sign() {
        rxLifeScope.launch {
            HttpRequestManger.instanceDelegate.sign().apply {
                // Only code 0 posts a result, so a failed sign-in leaves observers with no event
                // at all.
                if (code == 0) {
                    signResultEvent.value = data
                }
            }
        }
    }

    /**
     *
     * 获取签到次数信息，请求失败时发送 null
     *
     */
    fun getSignCount() {
        viewModelScope.launch {
            // runCatching turns a thrown request error into null, so observers must accept a null
            // SignCountBean.
            val signCountBean: SignCountBean? = kotlin.runCatching {
                HttpRequestManger.instanceDelegate.getSignCount().data
            }.getOrNull()
            signCountEvent.value = signCountBean
        }
    }

    /**
     *
     * 以 Flow 方式获取签到次数信息，结果通过签到状态发送
     *
     */
    fun getSignCount1() {
        viewModelScope.launch {
            val abVersion = Config.getAbVersion()
            HttpRequestManger.instanceDelegate.getSignCountByFlow(abVersion)
                .catch {
                    // A Flow error still posts a message state, with a null bean, so the view
                    // always gets a state.
                    signStateEvent.value = SignUiState.SignUiStateMessage(null)
                }
                .collect { bean ->
                    signStateEvent.value = SignUiState.SignUiStateMessage(bean)
                }
        }
    }

    fun getSignResultEvent() = signResultEvent
    fun getSignCountEvent() = signCountEvent

    fun signForNoRegistrationByFlow() {
        viewModelScope.launch {
            HttpRequestManger.instanceDelegate
                .signForNoRegistrationByFlow()
                .catch {
                    // On a Flow error a toast state with a null bean is posted instead of the
                    // result.
                    signStateEvent.value = SignUiState.SignUiStateToast(null)
                }
                .collect { bean ->
                    signStateEvent.value = SignUiState.SignUiStateToast(bean)
                }
        }
    }
}
