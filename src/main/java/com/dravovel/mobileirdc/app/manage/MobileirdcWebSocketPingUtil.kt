package com.dravovel.mobileirdc.app.manage

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import com.neovisionaries.ws.client.WebSocketState
import org.json.JSONObject

class MobileirdcWebSocketPingUtil {
    /**通信socket 的端口*/
    private var port = "20001"

    /**通信socket 的备用端口*/
    private var fallbackPort = "20002"

    private var tempAddress = ""

    /**socket 对象，用于通信*/
    private var webSocket: WebSocket? = null

    /**ping的次数*/
    private var pingCount = 0

    /**保存上次ping 的结果时间，单位为毫秒*/
    val webrtcAddressPingTimeList = ArrayList<Float>()

    /**ping结果监听回调*/
    private var listener: PingResultListener? = null

    /**缓存所有的socket用于关闭的时候释放连接*/
    var socketList = ArrayList<WebSocket>()

    /**
     * Resets the counter and closes only the current socket; sockets from earlier runs stay in
     * socketList until closeAllSockets.
     */
    fun disconnect(){
        pingCount = 0
        webSocket?.disconnect()
        webSocket?.clearListeners()
    }


    /**
     * One adapter is shared by every socket startPing creates, and its callbacks drive the ping
     * loop.
     */
    private val webSocketAdapter = object : WebSocketAdapter() {

        override fun onConnected(websocket: WebSocket?, headers: MutableMap<String, MutableList<String>>?) {
            sendMessage(buildPingMessage())
        }

        override fun onStateChanged(websocket: WebSocket?, state: WebSocketState?) {
            LogUtils.d("WebSocket onStateChanged: ${state?.name}")
        }

        override fun onTextMessage(websocket: WebSocket?, text: String?) {
            LogUtils.d("WebSocketUtil onTextMessage: $text")
            if (!StringUtils.isEmpty(text)) {
                val result = JSONObject(text)
                val bodyStr = result.optString("body")

                val body = JSONObject(bodyStr)
                val time = body.optLong("time")
                val currentTime = System.currentTimeMillis()

                // Example: a reply whose body time is 1000, read at 1042, adds 42f; a missing time
                // reads as 0 and yields the full epoch milliseconds.
                val delayTime = currentTime - time
                webrtcAddressPingTimeList.add(delayTime.toFloat())
            }
            // An empty text message adds no entry but still counts as a round.
            if (null != websocket) {
                continuePing(websocket)
            }
        }

        override fun onConnectError(websocket: WebSocket?, cause: WebSocketException?) {
            LogUtils.d("WebSocketUtil onConnectError")
        }

        override fun onError(websocket: WebSocket?, cause: WebSocketException?) {
            cause?.printStackTrace()
            LogUtils.d("WebSocketUtil onError: ")
            // -1 marks a failed round, so the list keeps one entry per error alongside the
            // measured delays.
            webrtcAddressPingTimeList.add(-1f)
            if (null != websocket) {
                continuePing(websocket)
            }
        }

        override fun onDisconnected(
            websocket: WebSocket?,
            serverCloseFrame: WebSocketFrame?,
            clientCloseFrame: WebSocketFrame?,
            closedByServer: Boolean
        ) {
            val closeCode = clientCloseFrame?.closeCode ?: -1
            val closeReason = clientCloseFrame?.closeReason ?: ""
            LogUtils.d("WebSocketUtil closeCode: $closeCode closeReason: $closeReason ")
        }
    }

    /**
     * Becomes true when a run ends, either after ten rounds or when startPing throws; nothing here
     * sets it back to false.
     */
    var pingIsFinish = false

    //构建ping值检测的socket
    fun startPing(ip: String, callback: PingResultListener) {
        try {
            if (StringUtils.isEmpty(ip)) {
                return
            }
            val websocketUrl = "$ip:$port"
            LogUtils.d("webSocketPingTest tempIp = ws://$websocketUrl/ping")
            this.listener = callback
            webrtcAddressPingTimeList.clear()
            webSocket = WebSocketFactory().createSocket("ws://$websocketUrl/ping", TIME_OUT)
            pingCount = 0
            webSocket?.addListener(webSocketAdapter)
            webSocket?.connect()
            // This line runs only after connect returns, so a socket whose connect throws is never
            // added to socketList.
            synchronized(socketList) { socketList.add(webSocket!!) }
        }catch (e:Exception){
            e.printStackTrace()
            // If the exception comes after the clear above, the callback receives an empty list;
            // an empty ip returns earlier without calling it.
            pingIsFinish = true
            callback.onPingResult(webrtcAddressPingTimeList)
        }
    }


    fun continuePing(websocket:WebSocket){
        // pingCount reaches 10 on the tenth reply or error; onConnected sent the first ping, so
        // ten go out in all, nine from here.
        pingCount++
        if (pingCount < 10) {
            sendMessage(buildPingMessage())
        } else {
            listener?.onPingResult(webrtcAddressPingTimeList)
            websocket.disconnect()
            websocket.clearListeners()
            synchronized(socketList) { socketList.remove(websocket) }
            pingIsFinish = true
        }
    }

    //构建ping 信息json字符串
    fun buildPingMessage(): String {
        val jsonObject = JSONObject()
        jsonObject.put("cmd", "ping")
        val bodyObject = JSONObject()
        // Epoch milliseconds, which onTextMessage later subtracts from the clock to get the delay.
        bodyObject.put("time", System.currentTimeMillis())
        jsonObject.put("body", bodyObject)
        return jsonObject.toString()
    }

    //发送ping 包
    fun sendMessage(message: String) {
        if (message.isNotEmpty()) {
            // Sends through the socket from the latest startPing, whichever socket raised the
            // callback.
            webSocket?.sendText(message)
        }
    }

    //关闭所有缓存的socket
    fun  closeAllSockets(){
        // Uses the same lock as the add and remove calls; the sockets are closed, but the list
        // itself is not emptied.
        synchronized(socketList) {
            if (socketList.size>0){
                for (ws in socketList) {
                    ws.disconnect()  // 关闭连接
                    ws.clearListeners()  // 清除监听器
                }
            }
        }
    }

    interface PingResultListener {
        fun onPingResult(list: ArrayList<Float>)
    }


    /**
     * instance is created on first access and then shared.
     */
    companion object {
        //socket网络请求的超时时间
        const val TIME_OUT = 2000

        //懒加载单例
        val instance: MobileirdcWebSocketPingUtil by lazy { MobileirdcWebSocketPingUtil() }
    }
}
