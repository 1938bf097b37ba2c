package com.dravovel.mobileirdc.ui.activity.mobileirdc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.MobileirdcLogoutResult
import com.dravovel.mobileirdc.data.model.bean.db.CurrentConnectConfig
import com.dravovel.mobileirdc.data.model.bean.v2.CloudGameReconnectState
import com.dravovel.mobileirdc.data.model.event.CreateSessionCBEvent
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.event.logoutCloudGame
import com.dravovel.mobileirdc.event.logoutCloudGameOnComplete
import com.dravovel.mobileirdc.event.logoutCloudGameOnError
import com.dravovel.mobileirdc.event.sendCreateSessionSuccess
import com.dravovel.mobileirdc.event.sendControlFirstFrameStatus
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.repository.CloudTencentRepository
import com.dravovel.mobileirdc.ui.activity.CheckIsRealNameWork
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * The in-game session: its connect config, the stream reports of CloudPcStreamMonitor, the session's logs and its
 * end (logout of the cloud game).
 */
class MobileirdcViewModel : BaseViewModel() {

    /** This session's id in every report. */
    val mobileirdcUUID: String = UUID.randomUUID().toString()

    /** The current connect config (row 0), or null when there is none. */
    val connectConfigLiveData = MutableLiveData<CurrentConnectConfig?>()

    /** The answer of logging the cloud game out (code 1 when done); posted whether or not it went through. */
    val logoutResultLiveData = MutableLiveData<MobileirdcLogoutResult>()

    fun loadConnectConfig() {
        rxLifeScope.launch({
            connectConfigLiveData.value = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
        }, {
            connectConfigLiveData.value = null
        })
    }

    /** Runs one of the session's reports; a failed report is dropped. */
    fun sendLog(block: suspend () -> Unit) {
        rxLifeScope.launch { block() }
    }

    /** The fps-abnormal quality command of the last minute, reported by its code. */
    fun sendFpsAbnormalCommand(command: Int, type: Int) {
        sendLog { sendFPSAbnormalLog(command) }
    }

    /** A stutter began: [type] 1 at the 60 fps setting, 2 at 30. */
    fun reportCatonStart(type: Int, settingFps: Int, pictureQuality: Int) {
        sendLog { setMobileIRDCCatonStartLog(settingFps, pictureQuality, type) }
    }

    /** A stutter ended after [catonTime] ms: [type] 1 or 2 when the frames recovered, 3 when the settings changed. */
    fun reportCatonEnd(
        type: Int,
        startSettingPictureQuality: Int,
        startSettingFps: Int,
        currentFps: Int,
        currentPictureQuality: Int,
        catonTime: Long
    ) {
        sendLog {
            setMobileIRDCCatonEndLog(startSettingPictureQuality, startSettingFps, currentFps, currentPictureQuality, catonTime, type)
        }
    }

    fun reportPacketsLost(packetsLost: Int, gameId: Int) {
        sendLog { sendOneMinutePacketsLost(packetsLost, gameId) }
    }

    /** How many render rounds passed before the first frame ([frameCount]), as the control-side first-frame status. */
    fun reportFirstFrameStats(frameCount: Int, networkTimeout: Long, bitRate: Int, fps: Int) {
        sendLog {
            val config = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
            sendControlFirstFrameStatus(
                mobileirdcUUID, true, config?.isCloudGame != true, networkTimeout, config?.cloudGameId ?: -1, frameCount
            )
        }
    }

    /** The render statistics of the stream, at most every 2 s. */
    fun reportVideoStats(
        elapsedTimeNs: Long,
        framesReceived: Int,
        framesDropped: Int,
        rendered: Int,
        renderFps: Float,
        averageRender: String,
        swapBufferTime: String,
        rateKbs: Long,
        networkTimeout: Long,
        settingBitRate: Int,
        settingFps: Int,
        dataChannelState: String
    ) {
        sendLog {
            val params = hashMapOf<String, Any>(
                "elapsedTimeNs" to elapsedTimeNs,
                "framesReceived" to framesReceived,
                "framesDropped" to framesDropped,
                "rendered" to rendered,
                "renderFps" to renderFps,
                "averageRender" to averageRender,
                "swapBufferTime" to swapBufferTime,
                "rateKbs" to rateKbs,
                "networkTimeout" to networkTimeout,
                "currentSettingBitRate" to settingBitRate,
                "currentSettingFps" to settingFps,
                "dataChannelState" to dataChannelState,
                "mobileirdcUUId" to mobileirdcUUID,
                "room_hostname" to CacheDoubleStaticUtils.getString("reconnect_hostname", "")
            )
            HttpRequestManger.instanceDelegate.sendLogEvent("cloud_pc_video", 0, params)
        }
    }

    fun reportMinuteFpsStats(zeroFpsCount: Int, settingFps: Int, lessThan50Count: Int, lessThan25Count: Int) {
        sendLog { sendOneMinuteZeroFps(settingFps, zeroFpsCount, lessThan50Count, lessThan25Count) }
    }

    /** Ends the user's cloud game on its host; the answer goes to [logoutResultLiveData]. */
    fun logoutCloudGame() {
        val model = MobileirdcLogoutResult()
        val reconnect = Ref.ObjectRef<CloudGameReconnectState?>()
        rxLifeScope.launch({ logoutCloudGame(model, reconnect) }, logoutCloudGameOnError, null, {
            logoutCloudGameOnComplete()
            logoutResultLiveData.value = model
        })
    }

    /** The service created the Tencent game's session from the SDK's [localSession]: kept in the connect config and reported. */
    fun saveTencentSession(localSession: String) {
        sendLog {
            val config = CloudTencentRepository.create().saveConnectConfig(localSession)
            sendCreateSessionSuccess(
                CreateSessionCBEvent(!config.isCloudGame, mobileirdcUUID, config.serverId.toString(), config.webRTCAddress)
            )
        }
    }

    fun sendDebugInfo(debugInfo: String) {
        sendLog { com.dravovel.mobileirdc.event.sendDebugInfo(debugInfo) }
    }

    /** The remote cursor changed to [base64] (a PNG). */
    fun uploadMouseBase64(base64: String) {
        sendLog { com.dravovel.mobileirdc.ui.activity.mobileirdc.uploadMouseBase64(base64) }
    }

    /** Fetches the official keyboard of the game being played into the cache. */
    fun saveCurrentCloudGameKeyboard() {
        sendLog { com.dravovel.mobileirdc.ui.activity.mobileirdc.saveCurrentCloudGameKeyboard() }
    }

    /** Broadcasts the stored user on "is_real_name", so the screen can ask for real-name authentication. */
    fun checkRealName() {
        sendLog { CheckIsRealNameWork().invoke() }
    }
}
