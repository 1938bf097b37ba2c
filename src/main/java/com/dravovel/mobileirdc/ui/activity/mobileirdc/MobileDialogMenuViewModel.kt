/*
 * Holds the state behind the in-session menu dialog as LiveData fields that a view observes, and
 * runs network work in rxLifeScope coroutines tied to this view model. The logging methods build a
 * block from their arguments and run it at once. getUsedDetailData and hangup both read the
 * current connect config from the local database first and stop when there is none. hangup logs
 * the server reply and then reports a success flag through hangUpLiveData.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.UseDetailData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class MobileDialogMenuViewModel : BaseViewModel() {

    val useDetailLiveData = MutableLiveData<UseDetailData?>()

    val fpsChangeLiveData = MutableLiveData<Int>()

    val pictureQualityLiveData = MutableLiveData<Int>()

    /** 虚拟键盘激活 */
    val showTextBoardLiveData = MutableLiveData<Boolean>()

    /** 虚拟键盘激活 */
    val showEditKeyboardLiveData = MutableLiveData<Boolean>()

    val itemClickListenerLiveData = UnPeekLiveData<Int>()

    /** 去支付界面 */
    val toPayActivityLiveData = SingleLiveEvent<Boolean>()

    /** 挂起游戏 */
    val hangUpLiveData = UnPeekLiveData<Boolean>()

    /** 灵敏度改变 */
    val mouseSpeedLiveData = UnPeekLiveData<Boolean>()

    /** 音量模式改变 */
    val volumeChangeLiveData = UnPeekLiveData<Boolean>()

    val settlementLiveData = MutableLiveData<Boolean>()

    val leaveTemporarilyLiveData = MutableLiveData<Boolean>()


    /**
     * 发送支付 Log
     */
    fun sendMobileirdcPayLog(
        code: Int,
        payType: Int? = null,
        payCode: Int? = null,
        errorCode: Int = -1,
        pageCount: Int,
    ) {
        rxLifeScope.launch {
            // The Block helper returns a suspend function, and the trailing parentheses invoke it
            // inside the launched coroutine.
            sendMobileirdcPayLogBlock(code, payType, payCode, errorCode, pageCount)()
        }
    }

    /**
     * 发送下机相关日志
     */
    fun showGetOffLog(
        code: Int,
        currentIsCloudGame: Boolean,
        gamePlatformType: Int = 1,
    ) {
        rxLifeScope.launch { showGetOffLogBlock(currentIsCloudGame, gamePlatformType, code)() }
    }

    /**
     * 用网记录数据
     */
    fun getUsedDetailData() {
        rxLifeScope.launch {
            // With no stored connect config there is no session to query, so useDetailLiveData
            // keeps its old value.
            if (AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig() == null) {
                return@launch
            }

            val connectId: String = CacheDoubleStaticUtils.getString("connect_id", "")
            // The empty default means a missing cached id skips the request entirely.
            if (connectId.isNotEmpty()) {
                val useDetailData =
                    HttpRequestManger.instanceDelegate.getUseDetail(connectId).data
                // The response data may be null, and the nullable LiveData type passes that null
                // on to observers.
                useDetailLiveData.value = useDetailData
            }
        }
    }

    fun hangup(second: Int) {
        rxLifeScope.launch({
            val appDatabase = AppDatabase.getInstance()
            val config = appDatabase.currentConnectConfigDao().getCurrentConnectConfig() ?: run {
                // Posting false here means an observer still gets an answer when no session
                // exists.
                hangUpLiveData.value = false
                return@launch
            }
            val ip =
                config.serverLinkIP.split(":").first()
            val loginInfo = appDatabase.userInfoDao().getUserInfo()
            val hangupResult = HttpRequestManger.instanceDelegate
                .hangupCloudGame(second, ip, Config.getHangupParam(), loginInfo.userId, config.isCloudGame)
            //发送log 记录此次请求结果
            kotlin.runCatching {
                val result = GsonUtils.toJson(hangupResult)
                val extParams = hashMapOf<String, Any>()
                extParams["hangupResult"] = result
                extParams["hangupResultCode"] = hangupResult.code
                extParams["second"] = second
                HttpRequestManger.instanceDelegate.sendLogEvent("hangup", 3, extParams)
            }
            // Only a reply code of exactly 1 counts as success; any other code posts false.
            hangUpLiveData.value = hangupResult.code == 1
        }, {
            // This error callback runs when anything in the block above throws, such as a failed
            // request, so the observer is told the hang-up did not succeed.
            hangUpLiveData.value = false
        })
    }

    /**
     * 发送定时下机日志
     */
    fun sendTimingOffLog(code: Int) {
        rxLifeScope.launch {
            // Same pattern as the other log senders: build the block for this code, then invoke
            // it.
            sendTimingOffLogBlock(code)()
        }
    }
}
