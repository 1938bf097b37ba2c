package com.dravovel.mobileirdc.app.manage

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.QueueEventConfig
import com.dravovel.mobileirdc.data.model.bean.db.CurrentConnectConfig
import com.dravovel.mobileirdc.data.model.bean.db.GameLoginModeData
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent
import com.dravovel.mobileirdc.event.sendQueueLog
import com.dravovel.mobileirdc.event.sendReconnectLog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * 云电脑控制信道: the control socket of the cloud machine that the current connect config (row 0) names. It shakes
 * hands with the user's token, asks for a machine (request_dev) and then either waits in the queue (on_queue, kept in
 * [queueLiveData] and the cache "queue_info") or gets one (dev_success: the room's address and hostname go into the
 * connect config, connect_id and reconnect_hostname into the cache, the game is started and the in-game screen opens).
 * It sends the [CloudPcMessageBuilder] messages the queue and the in-game screen need, and hands the server's other
 * commands (run_out_of_time, too_long_not_control, desktop_lost, ...) to [commandLiveData].
 */
class MobileirdcWebSocketManage private constructor() {

    companion object {
        /** The control socket's port when an address names none (MobileirdcWebSocketPingUtil's communication port). */
        private const val PORT = 20001
        private const val HEARTBEAT_SECONDS = 10L
        /** How long the machine stays after run_out_of_time before it is released, unless the pay page opens. */
        private const val RELEASE_SECONDS = 60L

        private val manage: MobileirdcWebSocketManage by lazy { MobileirdcWebSocketManage() }

        @JvmStatic
        fun getInstance(): MobileirdcWebSocketManage = manage
    }

    /** The connect steps, GET_CONNECT_CONFIG to START_PLAY_GAME (GET_SERVER_LIST_FAILED when refused). */
    val queueEventLiveData = MutableLiveData<QueueEventConfig>()

    /** The latest on_queue body: index (the user's place from 0), total, queue_type, normal/vip/fast_count, surpass, is_frozen_queue. */
    val queueLiveData = MutableLiveData<JSONObject?>()

    /** The server's commands for the in-game screen, each the whole message ({cmd, code, message, body}). */
    val commandLiveData = SingleLiveEvent<JSONObject>()

    /** True while the socket is down without having been closed by the app (a reconnect is due). */
    val droppedLiveData = MutableLiveData(false)

    /** The message of a request the server refused (code other than 0). */
    val refusedLiveData = SingleLiveEvent<String>()

    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "mobileirdc-control").apply { isDaemon = true } }
    private val mainHandler = Handler(Looper.getMainLooper())
    private var webSocket: WebSocket? = null
    private var heartbeat: ScheduledFuture<*>? = null
    private var release: ScheduledFuture<*>? = null
    private var host = ""
    private var reconnectCount = 0
    private var reconnectStart = 0L
    private var queueStart: QueueInfoEvent? = null

    /** Opens the control socket at [host] ("ip", "ip:port" or a ws:// address), closing any other first. */
    @Synchronized
    fun connect(host: String) {
        close()
        release?.cancel(false)
        this.host = host
        reconnectCount = 0
        queueStart = null
        queueLiveData.update(null)
        queueEventLiveData.update(QueueEventConfig.GET_CONNECT_CONFIG)
        open()
    }

    /**
     * Sets the value at once on the main thread, else hands it there on its own (postValue would keep only the last of
     * the messages arriving together, and none after its one pending hand-over is lost).
     */
    private fun <T> MutableLiveData<T>.update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else mainHandler.post { this.value = value }
    }

    /** Opens the socket again at the last address, after it dropped; the server keeps the user's place. */
    @Synchronized
    fun reconnect() {
        close()
        reconnectCount++
        reconnectStart = System.currentTimeMillis()
        open()
    }

    private fun open() {
        val address = host.removePrefix("ws://")
        val url = "ws://" + if (address.contains(":")) address else "$address:$PORT"
        queueEventLiveData.update(QueueEventConfig.START_CONNECT_SERVER)
        // kept before connecting: the handshake's answer may come before connectAsynchronously returns
        val socket = WebSocketFactory().createSocket(url, MobileirdcWebSocketPingUtil.TIME_OUT).apply { addListener(listener) }
        webSocket = socket
        socket.connectAsynchronously()
    }

    /** Closes the socket (no reconnect is offered for it). */
    @Synchronized
    fun close() {
        heartbeat?.cancel(false)
        webSocket?.apply {
            clearListeners()
            disconnect()
        }
        webSocket = null
        droppedLiveData.update(false)
    }

    /** Sends one message (a [CloudPcMessageBuilder] one); false while the socket is not open. */
    fun send(message: String): Boolean {
        val socket = webSocket ?: return false
        if (!socket.isOpen) return false
        LogUtils.d("MobileirdcWebSocketManage send: $message")
        socket.sendText(message)
        return true
    }

    /** Leaves the queue: the server drops the user's place and closes the socket. */
    fun quitQueue() {
        send(CloudPcMessageBuilder.buildGoodbye())
        close()
        val event = queueStart
        GlobalScope.launch { runCatching { sendQueueLog(event, 0, 3) } }
        queueStart = null
        CacheDiskStaticUtils.remove("queue_info", AppConfig.cache)
    }

    /** Spends one of the user's fast-queue cards to move to the fast queue. */
    fun useFastQueueProp(): Boolean = send(CloudPcMessageBuilder.buildUseFastQueueProp(Config.getToken(), userId()))

    /** Holds the user's place while away (true) or lets it move again (false). */
    fun frozenQueue(isFrozen: Boolean): Boolean = send(CloudPcMessageBuilder.buildFrozenQueueStatus(isFrozen))

    /** Asks for the user's place again (answered by on_queue). */
    fun tellMe(): Boolean = send(CloudPcMessageBuilder.buildTellMe(AppDatabase.getInstance().userInfoDao().findUserInfo()?.phone ?: ""))

    /** The pay page opened from the in-game screen: the machine is kept while the user pays for more time. */
    fun onPayPageOpened() {
        release?.cancel(false)
        release = null
    }

    private fun userId(): String = AppDatabase.getInstance().userInfoDao().findUserInfo()?.userId ?: Config.getUserId()

    private fun config(): CurrentConnectConfig =
        AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig() ?: CurrentConnectConfig()

    private val listener = object : WebSocketAdapter() {
        override fun onConnected(websocket: WebSocket, headers: MutableMap<String, MutableList<String>>?) {
            queueEventLiveData.update(QueueEventConfig.GET_SERVER_LIST)
            droppedLiveData.update(false)
            websocket.sendText(CloudPcMessageBuilder.buildHandshakeWithToken(Config.getToken(), userId(), business = config().business))
        }

        override fun onTextMessage(websocket: WebSocket, text: String) {
            LogUtils.d("MobileirdcWebSocketManage onTextMessage: $text")
            onMessage(JSONObject(text))
        }

        override fun onConnectError(websocket: WebSocket, exception: WebSocketException?) {
            dropped(websocket)
        }

        override fun onDisconnected(
            websocket: WebSocket, serverCloseFrame: WebSocketFrame?, clientCloseFrame: WebSocketFrame?, closedByServer: Boolean
        ) {
            dropped(websocket)
        }
    }

    /** The socket went down by itself: the heartbeat stops and a reconnect is offered (by the queue, or in game). */
    private fun dropped(websocket: WebSocket) {
        synchronized(this) {
            if (websocket != webSocket) return
            heartbeat?.cancel(false)
            webSocket = null
        }
        droppedLiveData.update(true)
    }

    private fun onMessage(message: JSONObject) {
        val cmd = message.optString(CloudPcMessageBuilder.CMD)
        val code = message.optInt(CloudPcMessageBuilder.CODE)
        val body = message.optJSONObject(CloudPcMessageBuilder.BODY) ?: JSONObject()
        if (code != 0) {
            if (cmd == CloudPcMessageBuilder.HANDSHAKE || cmd == CloudPcMessageBuilder.REQUEST_DEV) {
                queueEventLiveData.update(QueueEventConfig.GET_SERVER_LIST_FAILED)
                close()
            }
            refusedLiveData.update(message.optString("message"))
            return
        }
        when (cmd) {
            CloudPcMessageBuilder.HANDSHAKE -> {
                if (reconnectCount > 0) {
                    val count = reconnectCount
                    val time = System.currentTimeMillis() - reconnectStart
                    GlobalScope.launch { runCatching { sendReconnectLog(host, count, time) } }
                }
                synchronized(this) {
                    heartbeat?.cancel(false)
                    heartbeat = timer.scheduleAtFixedRate({ send(CloudPcMessageBuilder.buildHeartbeat()) },
                        HEARTBEAT_SECONDS, HEARTBEAT_SECONDS, TimeUnit.SECONDS)
                }
                queueEventLiveData.update(QueueEventConfig.GET_IDLE_SERVER_LIST)
                send(CloudPcMessageBuilder.buildRequestDev(userId().toLongOrNull() ?: 0L,
                    CacheDoubleStaticUtils.getString("reconnect_hostname", "")))
            }
            CloudPcMessageBuilder.ON_QUEUE -> {
                val event = QueueInfoEvent(body.optInt("index"))
                if (queueStart == null) {
                    queueStart = event
                    GlobalScope.launch { runCatching { sendQueueLog(event, 0, 1) } }
                }
                CacheDiskStaticUtils.put("queue_info", event, AppConfig.cache)
                queueLiveData.update(body)
                queueEventLiveData.update(QueueEventConfig.START_QUEUE)
            }
            CloudPcMessageBuilder.DEV_SUCCESS -> onDevSuccess(body)
            CloudPcMessageBuilder.HEARTBEAT, CloudPcMessageBuilder.GOODBYE, CloudPcMessageBuilder.USE_FAST_QUEUE_PROP,
            CloudPcMessageBuilder.START_CLOUD_GAME, CloudPcMessageBuilder.CREATE_DESKTOP -> Unit
            else -> {
                if (cmd == CloudPcMessageBuilder.RUN_OUT_OF_TIME) {
                    release?.cancel(false)
                    release = timer.schedule({
                        send(CloudPcMessageBuilder.buildReleaseSession())
                    }, RELEASE_SECONDS, TimeUnit.SECONDS)
                }
                commandLiveData.update(message)
            }
        }
    }

    /**
     * start_cloud_game of [gameId]: a game with login modes (game_login_mode, the mode its detail page chose) starts with
     * that mode's path and, for the assistant mode, the game's most recently used stored account.
     */
    private fun startCloudGame(gameId: Int): String {
        val db = AppDatabase.getInstance()
        val mode = db.gameLoginModeDao().findByGameId("$gameId") ?: return CloudPcMessageBuilder.buildStartCloudGame(gameId)
        val account = if (mode.loginMode == GameLoginModeData.ASSISTANT_PATH) db.assistantAccountDao().getAccountsByGameId("$gameId").firstOrNull() else null
        return CloudPcMessageBuilder.buildStartCloudGameWithLogin("$gameId", account?.gameAccount.orEmpty(), account?.gamePassword.orEmpty(), mode.modePath().orEmpty())
    }

    /** A machine is the user's: the room is stored for the in-game screen, the game started and that screen opened. */
    private fun onDevSuccess(body: JSONObject) {
        queueEventLiveData.update(QueueEventConfig.GET_IDLE_SERVER_SUCCESS)
        val config = config().apply {
            webRTCAddress = body.optString("webrtc_address")
            hostname = body.optString("hostname")
        }
        AppDatabase.getInstance().currentConnectConfigDao().insert(config)
        CacheDoubleStaticUtils.put("connect_id", body.optString("connect_id"))
        CacheDoubleStaticUtils.put("reconnect_hostname", config.hostname)
        // the session's source: 257 a Tencent game (its own screen settings, no cloud save), 258 the others
        SPStaticUtils.put("source_code", if (config.isTencentGame) 257 else 258)
        queueStart?.let { event -> GlobalScope.launch { runCatching { sendQueueLog(event, 0, 2) } } }
        queueStart = null
        CacheDiskStaticUtils.remove("queue_info", AppConfig.cache)
        if (config.business != 2) {
            send(if (config.isCloudGame) startCloudGame(config.cloudGameId)
            else CloudPcMessageBuilder.buildCreateDesktop(userId().toLongOrNull() ?: 0L, true))
        }
        queueEventLiveData.update(QueueEventConfig.CONNECT_GAME)
        mainHandler.post {
            MobileirdcActivity.start(Utils.getApp())
            queueEventLiveData.value = QueueEventConfig.START_PLAY_GAME
        }
    }
}
