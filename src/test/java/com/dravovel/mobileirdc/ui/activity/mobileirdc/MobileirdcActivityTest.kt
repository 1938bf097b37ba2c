package com.dravovel.mobileirdc.ui.activity.mobileirdc

import android.app.Application
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.db.CurrentConnectConfig
import com.google.gson.JsonObject
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.RoomServer

/** The in-game screen, entered as dev_success enters it: it joins the room, input reaches the machine, get off ends the session. */
@RunWith(RobolectricTestRunner::class)
class MobileirdcActivityTest {

    companion object {
        private lateinit var room: RoomServer

        @BeforeClass
        @JvmStatic
        fun startServers() {
            TestServer.server
            room = RoomServer.start()
        }
    }

    /**
     * What the control socket does on dev_success: the room's address in the current connect config (row 0), the
     * connect caches, then the screen started. The user's session runs on the cloud host 127.0.0.1.
     */
    private fun enterGame(userId: String, phone: String): MobileirdcActivity {
        logsFrom = TestServer.server.logs().size
        TestServer.login(phone)
        val user = UserInfoData(userId = userId, phone = phone, idCard = "110101199003074514")
        AppDatabase.getInstance().userInfoDao().insert(user)
        CacheDoubleStaticUtils.put("user_info_data", user)
        TestServer.server.startCloudSession(userId, "127.0.0.1", true)
        AppDatabase.getInstance().currentConnectConfigDao().insert(CurrentConnectConfig(
            serverId = 3, serverName = "room-3", serverLinkIP = "127.0.0.1:9000", webRTCAddress = room.url,
            isCloudGame = true, cloudGameId = 7, hostname = "desk-$userId"))
        CacheDoubleStaticUtils.put("reconnect_hostname", "desk-$userId")
        val app: Application = RuntimeEnvironment.getApplication()
        MobileirdcActivity.start(app)
        screen = Robolectric.buildActivity(MobileirdcActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        return screen!!.get()
    }

    private var screen: ActivityController<MobileirdcActivity>? = null

    /** The screen leaves the room, so nothing of it runs on into the next test. */
    @After
    fun leaveTheRoom() {
        screen?.destroy()
    }

    /** Where this test's log events begin. */
    private var logsFrom = 0

    private fun logged(event: String): List<JsonObject> =
        TestServer.server.logs().drop(logsFrom).filter { it["event"].asString == event }

    private fun waitForStream() = settle(15000) { logged("first_frame_get_success").isNotEmpty() }

    @Test
    fun theScreenJoinsTheRoomAndShowsItsStream() {
        val joinsBefore = room.signals().size
        enterGame("u-game-1", "13800001801")
        waitForStream()
        val signals = room.signals().drop(joinsBefore).map { it.getAsJsonObject("body")["videoroom"].asString }
        assertEquals(listOf("join", "sdp"), signals.filter { it == "join" || it == "sdp" })
        assertTrue(signals.contains("candidate"))
        val frame = logged("first_frame_get_success").last().getAsJsonObject("params")
        assertEquals(7, frame["gameId"].asInt)
        // the machine's cursor, sent on the data channel, is reported
        settle(5000) { logged("mobile_irdc_mouse_icon").isNotEmpty() }
        assertTrue(logged("mobile_irdc_mouse_icon").last().getAsJsonObject("params")["mouseIcon"].asString.isNotEmpty())
    }

    @Test
    fun aTapAndAKeyReachTheCloudMachine() {
        val screen = enterGame("u-game-2", "13800001802")
        waitForStream()
        val before = room.received().size
        val renderer = screen.findViewById<View>(R.id.surface_view_renderer)
        val time = SystemClock.uptimeMillis()
        renderer.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 40f, 30f, 0))
        renderer.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 40f, 30f, 0))
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A))
        val messages = { room.received().drop(before).map { JSONObject(it) } }
        settle(10000) { messages().count { it.getString("cmd") == "mouse_abs_event" } == 2 && messages().count { it.getString("cmd") == "key_event" } == 2 }

        val clicks = messages().filter { it.getString("cmd") == "mouse_abs_event" }.map { it.getJSONObject("body") }
        assertEquals(listOf(true, false), clicks.map { it.getBoolean("is_key_down") })
        assertTrue(clicks.all { it.getBoolean("is_left") && it.getInt("pos_x") > 0 })
        val keys = messages().filter { it.getString("cmd") == "key_event" }.map { it.getJSONObject("body").getInt("key_0") }
        assertEquals(listOf(4, 0), keys)
    }

    @Test
    fun getOffEndsTheSessionAndClosesTheScreen() {
        val screen = enterGame("u-game-3", "13800001803")
        waitForStream()
        screen.onBackPressed()
        settle(200)
        TestServer.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "下机")
        settle(10000) { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertNull(TestServer.server.cloudSession("u-game-3"))
        assertTrue(logged("mobileirdc_exit").isNotEmpty())
    }

    @Test
    fun framesBelowTheFpsSettingSendTheStutterReport() {
        enterGame("u-game-4", "13800001804")
        waitForStream()
        logsFrom = TestServer.server.logs().size
        room.setFrameRate(10)
        try {
            settle(15000) { logged("mobile_irdc_caton_start").isNotEmpty() }
        } finally {
            room.setFrameRate(60)
        }
        val caton = logged("mobile_irdc_caton_start").last()
        assertEquals(2, caton["type"].asInt)
        assertEquals(30, caton.getAsJsonObject("params")["currentUserSettingFps"].asInt)
        assertEquals("desk-u-game-4", caton.getAsJsonObject("params")["room_hostname"].asString)
    }
}
