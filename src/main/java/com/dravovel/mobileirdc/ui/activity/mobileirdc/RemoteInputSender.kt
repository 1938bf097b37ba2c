/*
 * Builds remote mouse and keyboard input messages and hands them, Base64-encoded by
 * CloudPcMessageBuilder, to the registered RemoteDesktopListener. Button and key requests are
 * written as JSON and queued as ResponseTask items on single-worker TaskPool queues. Each task's
 * onSuccess posts its JSON to mHandler, which parses it, updates the tracked button flags and
 * builds the binary event. Relative and absolute moves skip the queues and send at once with the
 * current button flags. release stops both queues and drops pending handler messages, and later
 * calls create the queues again.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import android.os.Handler
import android.os.Message
import com.dravovel.mobileirdc.app.manage.CloudPcMessageBuilder
import com.dravovel.mobileirdc.app.utils.CommonUtils
import com.dravovel.mobileirdc.ui.activity.mobileirdc.q.c.ResponseTask
import com.dravovel.mobileirdc.ui.activity.mobileirdc.q.c.TaskPool
import com.dravovel.mobileirdc.ui.activity.mobileirdc.q.c.TaskStateListener
import org.json.JSONArray
import org.json.JSONObject
import kotlin.experimental.or

/**
 * 远程输入消息生成和发送
 */
class RemoteInputSender private constructor() {

    /**
     * Created lazily with one worker by sendMouseEvent; release sets it back to null.
     */
    private var mMouseTaskQueue: TaskPool? = null
    private var mKeyTaskQueue: TaskPool? = null

    /**
     * Receives every built message; while null, messages are built and then dropped by the safe
     * calls.
     */
    private var mRemoteDesktopManageListener: RemoteDesktopListener? = null
    /**
     * Set by setInputModes; when true, updateKeyState clears all held keys after any combo matched
     * by CommonUtils.
     */
    private var currentIsCloudGame = false
    /**
     * Chooses absolute over relative encoding for queued mouse messages whose point is (0,0).
     */
    private var mouseAbsEventState = false

    /**
     * Button flags read by every mouse encoder here; set by the setters, by mHandler and by
     * nothing else.
     */
    private var mouseLeftKeyIsPress = false
    private var mouseRightKeyIsPress = false
    private var mouseMiddleKeyIsPress = false

    /**
     * Held key codes in press order; updateKeyState drops the oldest before adding a seventh,
     * since a report carries six key slots.
     */
    private val defaultPressKeyList: MutableList<Byte> = ArrayList()
    /**
     * Held modifier bytes; sendKeyEvent ORs them into one value, e.g. 0x01 and 0x02 give 0x03.
     */
    private val specialPressKeyList: MutableList<Byte> = ArrayList()
    /**
     * Joystick codes that are also in defaultPressKeyList, kept so the whole set can be removed
     * from it together.
     */
    private val rockerKeyCodeList: MutableList<Byte> = ArrayList()

    fun setMouseLeftKeyIsPress(mouseLeftKeyIsPress: Boolean) {
        this.mouseLeftKeyIsPress = mouseLeftKeyIsPress
    }

    fun setMouseMiddleKeyIsPress(mouseMiddleKeyIsPress: Boolean) {
        this.mouseMiddleKeyIsPress = mouseMiddleKeyIsPress
    }

    fun setMouseRightKeyIsPress(mouseRightKeyIsPress: Boolean) {
        this.mouseRightKeyIsPress = mouseRightKeyIsPress
    }

    /**
     * Runs queued results on the handler's thread, choosing the branch by message.what; any other
     * what is ignored.
     */
    private var mHandler = Handler(Handler.Callback callback@{
        if (it.what == HANDLER_MESSAGE_WHAT_SEND_MOUSE_MESSAGE) {
            val json = it.obj as String
            val dataJsonObj = JSONObject(json)
            val mouseLeftKey = dataJsonObj.getInt(JSON_MOUSELEFTKEY)
            val keyIsPress = dataJsonObj.getInt(JSON_KEYISPRESS)
            val pointX = dataJsonObj.getInt(JSON_POINTX)
            val pointY = dataJsonObj.getInt(JSON_POINTY)

            // 0: 右键, 1: 左键, 2: 中键
            when (mouseLeftKey) {
                // E.g. mouseLeftKey 1 with keyIsPress 1 sets mouseLeftKeyIsPress to true; other
                // button values change no flag.
                0 -> mouseRightKeyIsPress = (keyIsPress == 1)
                1 -> mouseLeftKeyIsPress = (keyIsPress == 1)
                2 -> mouseMiddleKeyIsPress = (keyIsPress == 1)
            }

            // A non-zero point sends an absolute event for the single button in this message; the
            // middle button uses the three tracked button states. A point of (0,0) goes to the
            // other branch and encodes all three tracked button states.
            if (pointX != 0 || pointY != 0) {
                // E.g. a left press at (200,300) calls buildMouseAbsEvent(true, true, 200, 300); a
                // middle event at that point passes all three flags instead.
                val absMouseBuffer = if (mouseLeftKey == 2) {
                    CloudPcMessageBuilder.buildMouseAbsEvent2(
                        mouseLeftKeyIsPress, mouseRightKeyIsPress, mouseMiddleKeyIsPress,
                        pointX, pointY
                    )
                } else CloudPcMessageBuilder.buildMouseAbsEvent(
                    (mouseLeftKey == 1),
                    (keyIsPress == 1),
                    pointX,
                    pointY
                )
                mRemoteDesktopManageListener?.onByteArrayReady(
                    CloudPcMessageBuilder.encodeMessageBase64(absMouseBuffer).toByteArray()
                )
            } else {
                // mouseAbsEventState picks the encoder; both get all three flags and the (0,0)
                // point.
                val mouseBuffer = if (mouseAbsEventState) {
                    CloudPcMessageBuilder.buildMouseAbsEvent2(
                        mouseLeftKeyIsPress, mouseRightKeyIsPress, mouseMiddleKeyIsPress,
                        pointX, pointY
                    )
                } else {
                    CloudPcMessageBuilder.buildMouseEvent2(
                        mouseLeftKeyIsPress, mouseRightKeyIsPress, mouseMiddleKeyIsPress,
                        pointX, pointY
                    )
                }
                mRemoteDesktopManageListener?.onByteArrayReady(
                    CloudPcMessageBuilder.encodeMessageBase64(mouseBuffer).toByteArray()
                )
            }
        } else if (it.what == HANDLER_MESSAGE_WHAT_SEND_KEY_MESSAGE) {
            val json = it.obj as String
            val dataJSONObject = JSONObject(json)
            val id = dataJSONObject.getInt(JSON_ID)
            // Array written by sendKeyEvent from defaultPressKeyList.
            var jsonArray = dataJSONObject[JSON_KEYCODE] as JSONArray
            var specialKyeCode = dataJSONObject.getInt(JSON_SPECIAL_KYECODE)
            val keyEventJsonObject = JSONObject().also {
                it.put("ctrl_key", specialKyeCode)
                // optInt gives 0 for indices past the array, so with two held keys key_2 to key_5
                // are 0.
                for (i in 0..5) {
                    it.put("key_$i", jsonArray.optInt(i).toByte())
                }
            }
            val keyBuffer = CloudPcMessageBuilder.buildKeyEvent(keyEventJsonObject)
            mRemoteDesktopManageListener?.onByteArrayReady(
                CloudPcMessageBuilder.encodeMessageBase64(keyBuffer).toByteArray()
            )
        }
        // Returning false lets the Handler also run its own handleMessage.
        false
    })

    companion object {
        const val JSON_ID = "id"
        const val JSON_MOUSELEFTKEY = "mouseLeftKey"
        const val JSON_KEYISPRESS = "keyIsPress"
        const val JSON_POINTX = "pointX"
        const val JSON_POINTY = "pointY"
        const val JSON_KEYCODE = "keyCode"
        const val JSON_SPECIAL_KYECODE = "specialKyeCode"

        const val MOUSE_SLEEP_TIME = 10

        // Values for message.what that tell mHandler which JSON layout message.obj holds.
        const val HANDLER_MESSAGE_WHAT_SEND_MOUSE_MESSAGE = 999
        const val HANDLER_MESSAGE_WHAT_SEND_KEY_MESSAGE = 998

        private var instance: RemoteInputSender? = null

        private fun setInstance(m: RemoteInputSender) {
            instance = m
        }

        private fun getInstance(): RemoteInputSender {
            if (instance == null) {
                setInstance(RemoteInputSender())
            }
            return instance!!
        }

        // Creates the instance on first call; the lock on the companion means concurrent first
        // calls get the same instance, as getInstance is reached only from here.
        @Synchronized
        fun getInstanceNoDoubleCheck(): RemoteInputSender {
            return getInstance()
        }
    }

    /**
     * Sends a snapshot of both held-key lists as they are now, not the change that caused the
     * call, so an empty snapshot reports all keys released.
     */
    private fun sendKeyEvent(id: Long, isPress: Int) {
        var specialKyeCode = 0.toByte()
        for (item in specialPressKeyList) {
            specialKyeCode = specialKyeCode.or(item)
        }
        //无处理，直接发送
        val jsonObject = JSONObject()
        jsonObject.put(JSON_ID, id)
        jsonObject.put(JSON_KEYISPRESS, isPress)
        jsonObject.put(JSON_KEYCODE, JSONArray(defaultPressKeyList))
        jsonObject.put(JSON_SPECIAL_KYECODE, specialKyeCode)
        val json = jsonObject.toString()
        // onSuccess posts the JSON back to mHandler, so the binary key event is built and sent on
        // the handler's thread.
        val keyTaskRequest = ResponseTask(json, object : TaskStateListener {
            override fun onSuccess(json: String) {
                val message = Message()
                message.what = HANDLER_MESSAGE_WHAT_SEND_KEY_MESSAGE
                message.obj = json
                mHandler.sendMessage(message)
            }
        })
        // The key queue is created here if updateKeyState has not created it yet.
        if (mKeyTaskQueue == null) {
            mKeyTaskQueue = TaskPool(1)
            mKeyTaskQueue?.startWorkers()
        }
        mKeyTaskQueue?.addTask(keyTaskRequest)
    }

    fun setRemoteDesktopManageListener(remoteDesktopManageListener: RemoteDesktopListener) {
        this.mRemoteDesktopManageListener = remoteDesktopManageListener
    }

    /**
     * Stops both queues and drops the listener first, so any task still finishing has nowhere to
     * deliver.
     */
    fun release() {
        mRemoteDesktopManageListener = null
        mMouseTaskQueue?.stopWorkers()
        mMouseTaskQueue = null
        mKeyTaskQueue?.stopWorkers()
        mKeyTaskQueue = null
        // Removes messages already posted but not yet handled.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Passing null arrays leaves both send flags at -1, so updateKeyState does not send; the
     * explicit sendKeyEvent then reports the remaining held keys.
     */
    fun releaseRockerKeys() {
        defaultPressKeyList.removeAll(rockerKeyCodeList)
        rockerKeyCodeList.clear()
        updateKeyState(System.currentTimeMillis(), 0, null, null)
        sendKeyEvent(System.currentTimeMillis(), 0)
    }

    /**
     * Always sends one report, which after the clears holds six zero key slots and a zero
     * modifier.
     */
    fun releaseAllKeys() {
        defaultPressKeyList.clear()
        specialPressKeyList.clear()
        sendKeyEvent(System.currentTimeMillis(), 0)
    }

    /**
     * Wraps one key code and one modifier byte as one-element arrays for updateKeyState.
     */
    @Synchronized
    fun updateKeyByte(id: Long, isPress: Int, keyCode: Byte, specialKyeCode: Byte) {
        updateKeyState(id, isPress, byteArrayOf(keyCode), byteArrayOf(specialKyeCode))
    }

    /**
     * Adds codes to the held lists on isPress 1 and removes them otherwise, then sends a report
     * only if a list actually changed.
     */
    @Synchronized
    fun updateKeyState(
        id: Long,
        isPress: Int,
        defaultKeyCodeArray: ByteArray?,
        specialKyeCodeArray: ByteArray?,
    ) {
        if (mKeyTaskQueue == null) {
            mKeyTaskQueue = TaskPool(1)
            mKeyTaskQueue?.startWorkers()
        }
        //按键处理
        var defaultKeyNeedSend = -1
        var specialKeyNeedSend = -1
        if (isPress == 1) { //按下操作，将对应的code加入列表
            defaultKeyCodeArray?.forEach { keyCode ->
                if (!defaultPressKeyList.contains(keyCode)) {
                    // E.g. with six keys held, pressing a seventh removes the first-pressed key,
                    // then appends the new one.
                    if (defaultPressKeyList.size == 6) {
                        //发送消息的时候只带6个按键的键码，不允许大于6个
                        defaultPressKeyList.removeAt(0)
                    }
                    defaultPressKeyList.add(keyCode)
                    defaultKeyNeedSend = 1
                } else {
                    // Pressing an already held key sets 0 only if no earlier code in this call has
                    // set 1, so one change still forces a send.
                    if (defaultKeyNeedSend == -1) {
                        defaultKeyNeedSend = 0
                    }
                }
            }

            specialKyeCodeArray?.forEach { keyCode ->
                if (!specialPressKeyList.contains(keyCode)) {
                    specialPressKeyList.add(keyCode)
                    specialKeyNeedSend = 1
                } else {
                    if (specialKeyNeedSend == -1) {
                        specialKeyNeedSend = 0
                    }
                }
            }
        } else { //弹起操作，将对应的code从列表中移除
            defaultKeyCodeArray?.forEach { keyCode ->
                if (defaultPressKeyList.contains(keyCode)) {
                    defaultPressKeyList.remove(keyCode)
                    defaultKeyNeedSend = 1
                } else {
                    if (defaultKeyNeedSend == -1) {
                        defaultKeyNeedSend = 0
                    }
                }
            }
            specialKyeCodeArray?.forEach { keyCode ->
                if (specialPressKeyList.contains(keyCode)) {
                    specialPressKeyList.remove(keyCode)
                    specialKeyNeedSend = 1
                } else {
                    if (specialKeyNeedSend == -1) {
                        specialKeyNeedSend = 0
                    }
                }
            }
        }

        //只有云游戏才做的特殊按键处理
        if (currentIsCloudGame) {
            //特殊按键处理
            if (CommonUtils.containsSpecialKey(specialPressKeyList)) {
                // Clears happen before the send check, so a change that completes a combo sends a
                // report with no keys held.
                defaultPressKeyList.clear()
                specialPressKeyList.clear()
            }
            //特殊按键处理
            if (CommonUtils.matchKeyComboVariantB(defaultPressKeyList, specialPressKeyList)) {
                defaultPressKeyList.clear()
                specialPressKeyList.clear()
            }
            //特殊按键处理
            if (CommonUtils.matchKeyComboWithEnter(defaultPressKeyList, specialPressKeyList)) {
                defaultPressKeyList.clear()
                specialPressKeyList.clear()
            }
            //特殊按键处理
            if (CommonUtils.matchKeyComboVariantC(defaultPressKeyList, specialPressKeyList)) {
                defaultPressKeyList.clear()
                specialPressKeyList.clear()
            }
        }

        //有需发送的按键，并且发送的时候才全部发送
        if ((defaultKeyNeedSend == 1 || specialKeyNeedSend == 1)) {
            sendKeyEvent(id, isPress)
        }
    }

    /**
     * Queues the click as JSON; mHandler later updates the flags and encodes it, in queue order
     * behind earlier mouse tasks.
     */
    @Synchronized
    fun sendMouseEvent(id: Long, mouseLeftKey: Int, keyIsPress: Int, x: Int, y: Int) {
        if (mMouseTaskQueue == null) {
            mMouseTaskQueue = TaskPool(1)
            mMouseTaskQueue?.startWorkers()
        }
        val jsonObject = JSONObject()
        jsonObject.put(JSON_ID, id)
        jsonObject.put(JSON_MOUSELEFTKEY, mouseLeftKey)
        jsonObject.put(JSON_KEYISPRESS, keyIsPress)
        jsonObject.put(JSON_POINTX, x)
        jsonObject.put(JSON_POINTY, y)
        val json = jsonObject.toString()
        val task = ResponseTask(json, object : TaskStateListener {
            override fun onSuccess(json: String?) {
                val message = Message()
                message.what = HANDLER_MESSAGE_WHAT_SEND_MOUSE_MESSAGE
                message.obj = json
                mHandler.sendMessage(message)
            }
        })
        mMouseTaskQueue?.addTask(task)
    }

    /**
     * 发送相对移动
     * @param moveX
     * @param moveY
     */
    fun sendMouseRelMove(moveX: Int, moveY: Int) {
        // Sends at once on the caller's thread, bypassing the queue, with the button flags as they
        // stand.
        val mouseBuffer = CloudPcMessageBuilder.buildMouseEvent2(
            mouseLeftKeyIsPress, mouseRightKeyIsPress, mouseMiddleKeyIsPress,
            moveX, moveY
        )
        mRemoteDesktopManageListener?.onByteArrayReady(
            CloudPcMessageBuilder.encodeMessageBase64(mouseBuffer).toByteArray()
        )
    }

    /**
     * 发送绝对移动
     * @param moveX
     * @param moveY
     * @param isXRelative
     * @param isYRelative
     */
    fun sendMouseAbsMove(
        moveX: Int,
        moveY: Int,
        isXRelative: Boolean = false,
        isYRelative: Boolean = false,
    ) {
        // The two flags are passed to buildMouseAbsEvent2 so it can treat either axis as relative.
        val absMouseBuffer = CloudPcMessageBuilder.buildMouseAbsEvent2(
            mouseLeftKeyIsPress, mouseRightKeyIsPress, mouseMiddleKeyIsPress,
            moveX, moveY, isXRelative, isYRelative
        )
        mRemoteDesktopManageListener?.onByteArrayReady(
            CloudPcMessageBuilder.encodeMessageBase64(absMouseBuffer).toByteArray()
        )
    }

    /**
     * Replaces the previous joystick set: e.g. old {a, b} and new {b, c} remove a and b, then add
     * b and c, and a press report is always sent.
     */
    fun setRockerKeyCodes(rockerKeyCodeArray: ByteArray) {
        defaultPressKeyList.removeAll(rockerKeyCodeList)
        rockerKeyCodeList.clear()

        defaultPressKeyList.addAll(rockerKeyCodeArray.toList())
        rockerKeyCodeList.addAll(rockerKeyCodeArray.toList())

        sendKeyEvent(System.currentTimeMillis(), 1)
    }

    /**
     * Both modes stay in effect until the next call; defaults are false.
     */
    fun setInputModes(currentIsCloudGame: Boolean, mouseAbsEventState: Boolean) {
        this.currentIsCloudGame = currentIsCloudGame
        this.mouseAbsEventState = mouseAbsEventState
    }

    /**
     * Only onByteArrayReady is called here, each time with Base64 text as bytes.
     */
    interface RemoteDesktopListener {
        fun onByteStringReady(byteStr: String)
        fun onByteArrayReady(byteArray: ByteArray)
    }
}
