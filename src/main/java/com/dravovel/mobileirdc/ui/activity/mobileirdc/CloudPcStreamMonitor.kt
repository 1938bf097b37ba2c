/*
 * Turns renderer events from a WebRTC surface into size callbacks, frame-rate stall tracking and
 * periodic quality reports sent through the view model. bindRenderer registers this object as the
 * renderer's event and size listener, so the renderer then drives onRenderStats,
 * onFirstFrameRendered, onFrameResolutionChanged and onRendererSizeChanged. Before the first
 * frame, stats ticks are only counted. After it, each tick rounds the fps and runs it through
 * stall tracking, a two-second video stats report and one-minute low-fps buckets.
 * updatePacketsLost is fed separately and keeps its own one-minute loss window, and release drops
 * the view model and callback so later reports do nothing.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.utils.CommonUtils
import com.dravovel.mobileirdc.data.model.bean.QualityCommand
import com.timmy.mylibrary.MySurfaceViewRenderer
import com.timmy.mylibrary.callback.RendererEventsCallback
import java.util.concurrent.TimeUnit
import org.webrtc.EglBase
import org.webrtc.RendererCommon

/**
 * 云电脑流监听器
 * 统一处理视频渲染、帧率和丢包统计
 */
class CloudPcStreamMonitor : RendererEventsCallback,
    MySurfaceViewRenderer.OnRendererSizeChangedListener {

    // region 渲染相关
    private var surfaceViewRenderer: MySurfaceViewRenderer? = null
    private var rendererCallback: RendererCallback? = null
    private var viewModel: MobileirdcViewModel? = null
    /**
     * Last accepted non-zero video resolution, used by onFrameResolutionChanged to ignore repeats.
     */
    private var videoHeight: Int = 0
    private var videoWidth: Int = 0
    private var surfaceHeight = 0
    private var surfaceWidth = 0
    /**
     * Settings captured when a stall begins, so reportCatonEnd can send the settings at stall
     * start next to those at stall end.
     */
    private var startSettingPictureQuality = 0
    private var startSettingFps = 0
    // 第一帧是否已渲染
    private var firstFrameRendered: Boolean = false

    // 上报接口使用的网络超时值
    var networkTimeout = -1L

    /**
     * Starting values; 10000 matches the stored-quality default. If the first handleFpsUpdate sees
     * other settings, it takes the settings-changed branch and only records them.
     */
    private var lastSettingFps = 60
    private var lastSettingPictureQuality = 10000

    // 记录第一帧前所有帧的数量
    private var onFirstFrameCount = 0

    // 标记上一秒是否处于低帧率卡顿
    private var lowFpsCatonActive = false
    // 记录卡顿开始时间
    private var catonStartTime = 0L
    // 一分钟内帧率为0的次数
    private var oneMinuteZeroFpsCount = 0
    // 一分钟内低于25帧的次数
    private var oneMinuteLessThan25FramesCount = 0
    // 一分钟内低于50帧的次数
    private var oneMinuteLessThan50FramesCount = 0
    // 30帧设置下不高于25帧的次数，用于选择上报指令
    var lessThan25FramesCount = -1
    // 60帧设置下不高于50帧的次数，用于选择上报指令
    var lessThan50FramesCount = -1
    // 上次收集帧率统计的时间，用于判断是否超过1分钟
    private var lastCollectZeroFpsTime = 0L
    // 默认码率比 1.5M
    private val defaultRateKbs = 1500L
    // 云电脑码率 1.5M
    private var cloudPcRateKbs = 1500L
    // 当前设置的清晰度（码率）
    var currentSettingBitRate = 0
    // 当前设置的帧率
    var currentSettingFps = 0
    // 上报接口使用的数据通道状态
    var dataChannelState = ""
    // 首帧渲染后是否已上报
    private var onFirstFrameSendLog = false
    // 根据帧率设置构建上报指令
    private fun buildQualityCommand(fps: Int): QualityCommand? {
        // With 5 or more low readings since the counters were last zeroed, the first code is
        // picked, otherwise the second. Example: setting 60 and lessThan50FramesCount 7 gives
        // 20481. Any fps setting other than 30 or 60 returns null, so nothing is sent. The
        // counters start at -1, so before their first reset it takes six low readings to reach 5.
        return when (fps) {
            30 -> {
                if (lessThan25FramesCount >= 5) QualityCommand().apply {
                    category = 1
                    command = 20483
                } else QualityCommand().apply {
                    category = 1
                    command = 20484
                }
            }

            60 -> {
                if (lessThan50FramesCount >= 5) QualityCommand().apply {
                    category = 1
                    command = 20481
                } else QualityCommand().apply {
                    category = 1
                    command = 20482
                }
            }

            else -> null
        }
    }

    // 获取保存的清晰度设置
    private fun getStoredPictureQuality(): Int {
        // Reads the "picture_quality" preference, falling back to 10000.
        return SPStaticUtils.getInt("picture_quality", 10000)
    }

    // 获取当前帧率设置
    private fun getCurrentFpsSetting(): Int {
        return CommonUtils.getFpsSetting()
    }

    // 处理 FPS 更新的统一方法，当前云电脑不是60帧就是30帧，不做其他
    private fun handleFpsUpdate(fps: Int) {
        // Compares the current settings with those seen on the previous call. If they are
        // unchanged, it sends at most one quality command per minute and then tracks stalls. If
        // they changed, it records the new settings and closes any open stall with type 3.
        val currentFps = getCurrentFpsSetting()
        val currentPictureQuality = getStoredPictureQuality()
        // 1、无设置改变
        if (lastSettingFps == currentFps && lastSettingPictureQuality == currentPictureQuality) {
            // 每分钟最多发送一次帧率异常指令
            if (!jonathanfinerty.once.Once.beenDone(
                    TimeUnit.MINUTES, 1, "onceMinuteFPSAbnormal"
                )
            ) {
                // 记录时间
                jonathanfinerty.once.Once.markDone("onceMinuteFPSAbnormal")
                // The command is built from counts gathered since the last send, and both counters
                // are zeroed right after it.
                buildQualityCommand(currentFps)?.let { cmd ->
                    viewModel?.sendFpsAbnormalCommand(cmd.command, cmd.type)
                }
                lessThan25FramesCount = 0
                lessThan50FramesCount = 0
            }
            // 处理FPS判断：60帧或30帧的情况都需要处理卡顿统计
            when (currentFps) {
                60 -> {
                    // The threshold is inclusive, unlike the strict < 50 of the minute buckets.
                    // Example: fps 50 counts here but not in oneMinuteLessThan50FramesCount.
                    if (fps <= 50) {
                        lessThan50FramesCount++
                        // 第一次检测到不高于50帧
                        if (!lowFpsCatonActive) {
                            lowFpsCatonActive = true
                            catonStartTime = System.currentTimeMillis()
                            startSettingPictureQuality = currentPictureQuality
                            startSettingFps = currentFps
                            viewModel?.reportCatonStart(1, startSettingFps, currentPictureQuality)
                        }
                    } else {
                        // 帧数恢复到50以上
                        if (lowFpsCatonActive) {
                            lowFpsCatonActive = false
                            // 发送卡顿结束后低于50帧的统计
                            if (catonStartTime != 0L) {
                                // Type 1 marks the 60 fps setting, 2 the 30 fps setting and 3 a
                                // settings change. The duration is the current time minus
                                // catonStartTime.
                                viewModel?.reportCatonEnd(
                                    1,
                                    startSettingPictureQuality,
                                    startSettingFps,
                                    currentFps,
                                    currentPictureQuality,
                                    System.currentTimeMillis() - catonStartTime
                                )
                            }
                        }
                    }
                }

                30 -> {
                    if (fps <= 25) {
                        lessThan25FramesCount++
                        // 第一次检测到不高于25帧
                        if (!lowFpsCatonActive) {
                            lowFpsCatonActive = true
                            catonStartTime = System.currentTimeMillis()
                            startSettingPictureQuality = currentPictureQuality
                            startSettingFps = currentFps
                            viewModel?.reportCatonStart(
                                2,
                                startSettingFps,
                                currentPictureQuality
                            )
                        }
                    } else {
                        // 帧数恢复到25以上
                        if (lowFpsCatonActive) {
                            lowFpsCatonActive = false
                            // 发送卡顿结束后低于25帧的统计
                            if (catonStartTime != 0L) {
                                viewModel?.reportCatonEnd(
                                    2,
                                    startSettingPictureQuality,
                                    startSettingFps,
                                    currentFps,
                                    currentPictureQuality,
                                    System.currentTimeMillis() - catonStartTime
                                )
                            }
                        }
                    }
                }
            }

        } else {
            // 2、有设置改变，重置统计并发送画面恢复接口
            lastSettingFps = currentFps
            lastSettingPictureQuality = currentPictureQuality
            // 如果之前有卡顿事件，发送画面恢复接口
            if (lowFpsCatonActive) {
                lowFpsCatonActive = false
                // 发送卡顿结束的统计
                if (catonStartTime != 0L) {
                    viewModel?.reportCatonEnd(
                        3,
                        startSettingPictureQuality,
                        startSettingFps,
                        currentFps,
                        currentPictureQuality,
                        System.currentTimeMillis() - catonStartTime
                    )
                }
            }
        }
    }

    // 重置FPS统计数据，并记录新的收集时间
    private fun resetFpsStats() {
        // Clears only the one-minute buckets, not the counters that choose the quality command.
        oneMinuteZeroFpsCount = 0
        oneMinuteLessThan50FramesCount = 0
        oneMinuteLessThan25FramesCount = 0
        lastCollectZeroFpsTime = System.currentTimeMillis()
    }

    fun bindRenderer(
        surfaceViewRenderer: MySurfaceViewRenderer,
        context: EglBase.Context,
        mobileirdcRequestViewModel: MobileirdcViewModel,
    ) {
        // Cleared so that fps handling waits again for a first-frame callback from this renderer.
        firstFrameRendered = false
        this.surfaceViewRenderer = surfaceViewRenderer
        this.viewModel = mobileirdcRequestViewModel
        this.surfaceViewRenderer?.initRenderer(
            context, this
        )
        this.surfaceViewRenderer?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        this.surfaceViewRenderer?.setOnRendererSizeChangedListener(this)
        // 初始化清晰度和帧率
        currentSettingBitRate = getStoredPictureQuality()
        currentSettingFps = getCurrentFpsSetting()
    }

    /**
     * Number of lossy updates in the current one-minute window.
     */
    var packetsLostCount = 0

    /**
     * 当前连续丢包次数
     */
    var continuousPacketsLostCountFive = 0

    /**
     * 连续丢包达到5次的次数
     */
    var continuousPacketsLostCount = 0
    var isContinuousPacketsLost = false           // 标记是否已触发当前5次丢包
    var isSendPacketsLost = false           // 标记是否已上报丢包

    /**
     * A value above zero counts as a lossy update. The delta is taken against the value passed on
     * the previous call.
     */
    fun updatePacketsLost(currentPacketsLost: Int, bytesReceivedOnLine: Int, gameId: Int) {
        if (currentPacketsLost > 0) {
            packetsLostCount++
            continuousPacketsLostCountFive++
        } else {
            continuousPacketsLostCountFive = 0
            isContinuousPacketsLost = false
        }
        // Example: five positive updates in a row raise continuousPacketsLostCount once. The flag
        // blocks further raises until a zero update clears it.
        if (continuousPacketsLostCountFive >= 5 && !isContinuousPacketsLost) {
            isContinuousPacketsLost = true // 标记已触发
            continuousPacketsLostCount++
        }
        packetsLostDelta = currentPacketsLost - lastTotalPacketsLost
        lastTotalPacketsLost = currentPacketsLost
        currentBytesReceived = bytesReceivedOnLine
        val currentTime = System.currentTimeMillis()

        // Opens the first window and zeroes packetsLostCount, so the increment from this first
        // call is dropped. Example: first call with loss 3 leaves the count at 0.
        if (lastCollectPacketsLostTime == 0L) {
            lastCollectPacketsLostTime = currentTime
            packetsLostCount = 0
        }

        oneMinutePacketsLost += packetsLostDelta
        val finalCount = oneMinutePacketsLost

        // The window closes on the first call more than 60 s after it opened. Because && binds
        // tighter than ||, isSendPacketsLost gates only the consecutive-loss condition, and 12 or
        // more lossy updates always report.
        if (currentTime - lastCollectPacketsLostTime > 60_000) {
            if (packetsLostCount >= 12 || continuousPacketsLostCountFive >= 5 && !isSendPacketsLost) {
                viewModel?.reportPacketsLost(finalCount, gameId)
                isSendPacketsLost = true
            }

            // The window counters are reset whether or not a report was sent.
            oneMinutePacketsLost = 0
            packetsLostCount = 0
            lastCollectPacketsLostTime = currentTime
            continuousPacketsLostCount = 0
            isContinuousPacketsLost = false
            continuousPacketsLostCountFive = 0
        }
    }

    /**
     * Properties are all initialized at construction, so placing them after the method that uses
     * them changes nothing.
     */
    private var lastTotalPacketsLost = 0
    private var packetsLostDelta = 0
    private var currentBytesReceived = 0
    private var oneMinutePacketsLost = 0
    private var lastCollectPacketsLostTime = 0L

    fun setRendererCallback(surfaceViewRendererCallback: RendererCallback) {
        this.rendererCallback = surfaceViewRendererCallback
    }

    override fun onRendererSizeChanged(width: Int, height: Int) {
        (Utils.getApp() as App).updateScreenSize(height, width)
        this.surfaceHeight = height
        this.surfaceWidth = width
        rendererCallback?.onScreenSizeChanged(width, height)
    }

    override fun onRenderStats(
        elapsedTimeNs: Long,
        framesReceived: Int,
        framesDropped: Int,
        rendered: Int,
        renderFps: Float,
        averageRender: String,
        swapBufferTime: String
    ) {
        // Before the first frame, every stats tick is counted and reported on the 60th, 120th and
        // so on. After it, one report with the final count is sent, guarded by
        // onFirstFrameSendLog.
        if (!firstFrameRendered) {
            onFirstFrameCount += 1
            // 首帧渲染前每60帧上报一次
            if (onFirstFrameCount % 60 == 0) {
                viewModel?.reportFirstFrameStats(
                    onFirstFrameCount,
                    networkTimeout,
                    currentSettingBitRate,
                    currentSettingFps
                )
            }
        } else {
            // 首帧渲染后只上报一次
            if (!onFirstFrameSendLog) {
                viewModel?.reportFirstFrameStats(
                    onFirstFrameCount,
                    networkTimeout,
                    currentSettingBitRate,
                    currentSettingFps
                )
                onFirstFrameSendLog = true
            }
        }
        // 只有第一帧回调了才处理计算接口
        if (!this.firstFrameRendered) return
        // rint rounds half to even: 59.5 becomes 60 and 24.5 becomes 24.
        val fps = Math.rint(renderFps.toDouble()).toFloat().toInt()
        handleFpsUpdate(fps)
        rendererCallback?.onFps(fps)
        // 接口
        if (!jonathanfinerty.once.Once.beenDone(TimeUnit.SECONDS, 2, "cloud_pc_video")) {
            // 接口无需分钟，2秒即可
            viewModel?.reportVideoStats(
                elapsedTimeNs,
                framesReceived,
                framesDropped,
                rendered,
                renderFps,
                averageRender,
                swapBufferTime,
                cloudPcRateKbs,
                networkTimeout,
                currentSettingBitRate,
                currentSettingFps,
                dataChannelState
            )
            jonathanfinerty.once.Once.markDone("cloud_pc_video")
        }
        // 一分钟内统计低帧率出现的次数
        val currentTime = System.currentTimeMillis()
        // The fps window opens on the first tick after the first frame.
        if (lastCollectZeroFpsTime == 0L) {
            lastCollectZeroFpsTime = currentTime
        }
        // Buckets nest: fps 0 increments all three counts, and fps 30 increments only the below-50
        // count.
        if (fps < 50) {
            oneMinuteLessThan50FramesCount++
            // 低于25帧
            if (fps < 25) {
                oneMinuteLessThan25FramesCount++
            }
            // 统计0帧事件
            if (fps == 0) {
                oneMinuteZeroFpsCount++
            }
        }
        //1分钟内、设置改变手动重置;设置改变了重置
        val newCurrentSettingFps = getCurrentFpsSetting()
        // A changed fps setting discards the window, including this tick, and restarts it without
        // sending the minute report.
        if (currentSettingFps != newCurrentSettingFps) {
            currentSettingFps = newCurrentSettingFps
            resetFpsStats() // 重置统计数据，oneMinuteLessThan25FramesCount(低于25帧),oneMinuteLessThan50FramesCount(低于50帧),oneMinuteZeroFpsCount(0帧)
            return
        }
        // The window is reported on the first tick more than 60 s after it opened, then cleared.
        if (currentTime - lastCollectZeroFpsTime > 60_000) { // 检查是否超过1分钟（60000毫秒）
            viewModel?.reportMinuteFpsStats(
                oneMinuteZeroFpsCount,
                newCurrentSettingFps,
                oneMinuteLessThan50FramesCount,
                oneMinuteLessThan25FramesCount
            )
            // 重置统计数据，并记录新的收集时间
            resetFpsStats()
        }
    }

    override fun onFirstFrameRendered() {
        // The next onRenderStats sends the single post-first-frame report and starts fps handling.
        this.firstFrameRendered = true
        rendererCallback?.onFirstFrameRendered()
    }

    override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
        // Zero sizes and repeats are dropped, so the renderer and callback hear only real
        // resolution changes.
        if (videoWidth == 0 || videoHeight == 0) return
        if (this.videoHeight == videoHeight && this.videoWidth == videoWidth) return
        this.videoWidth = videoWidth
        this.videoHeight = videoHeight
        this.surfaceViewRenderer?.updateVideoSize(this.videoWidth, this.videoHeight)
        this.rendererCallback?.onWindowsScreenSizeChanged(this.videoWidth, this.videoHeight)
    }

    fun release() {
        // Clearing these before releasing the renderer makes any late stats callback's report
        // calls no-ops through the safe calls.
        viewModel = null
        rendererCallback = null
        surfaceViewRenderer?.releaseRenderer()
    }


    /**
     * Receives the surface size, the incoming video size, the first-frame signal and the rounded
     * fps of each stats tick after the first frame.
     */
    interface RendererCallback {
        fun onScreenSizeChanged(screenWidth: Int, screenHeight: Int)
        fun onWindowsScreenSizeChanged(windowsScreenWidth: Int, windowsScreenHeight: Int)
        fun onFirstFrameRendered()
        fun onFps(fps: Int)
    }
}
