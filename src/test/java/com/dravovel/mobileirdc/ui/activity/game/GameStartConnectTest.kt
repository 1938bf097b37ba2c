package com.dravovel.mobileirdc.ui.activity.game

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.TestServer.texts
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.http.HttpInitializer
import com.dravovel.mobileirdc.http.ServerSetting
import com.dravovel.mobileirdc.ui.activity.GameDetailViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import com.dravovel.mobileirdc.ui.view.QueueDialogLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer
import java.time.Duration

/**
 * Starting a game from its detail page: the server picked by ping, the control socket's queue up to a machine
 * (dev_success opens the in-game screen), quitting the queue, the choice offered when another game runs, and the
 * reconnect offered when the socket drops.
 */
@RunWith(RobolectricTestRunner::class)
class GameStartConnectTest {

    private var detail: ActivityController<GameDetailActivity>? = null

    /** The dispatchers' room (one machine) of the stand-in's catalogue. */
    private val dispatchRoom = "127.0.0.4"

    @After
    fun closeScreens() {
        MobileirdcWebSocketManage.getInstance().close()
        detail?.pause()?.stop()?.destroy()
        // the cache outlives the test's app: what a start wrote goes, as for a new install
        listOf("SELECT_CLOUD_GAME", "connect_id", "reconnect_hostname", "user_info_data").forEach { CacheDoubleStaticUtils.remove(it) }
        // the setting back at the shared server, for the tests after these
        TestServer.server
    }

    /** Logs [phone] in on [server] and keeps the token and the user as the login screen does; the user id. */
    private fun login(server: ApiServer, phone: String): String = runBlocking {
        HttpInitializer.configureClient()
        HttpRequestManger.instanceDelegate.sendSmsCode(phone)
        val data = HttpRequestManger.instanceDelegate.loginPhone(phone, server.smsCode(phone)!!).data
        SPStaticUtils.put("token", data.token)
        CacheDoubleStaticUtils.put("user_info_data", data.userInfo)
        AppDatabase.getInstance().userInfoDao().insert(data.userInfo)
        data.userInfo.userId
    }

    /** A stand-in server of this test's own (its queues start empty), with the app pointed at it. */
    private fun ownServer(): ApiServer = pointAt(ApiServer.start())

    private fun pointAt(server: ApiServer): ApiServer = server.also {
        System.setProperty("mobileirdc.server", it.url)
        ServerSetting.apply()
    }

    /** The detail page of [gameId], opened as the app opens it, once the game is loaded. */
    private fun openDetail(gameId: Int): GameDetailActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GameDetailActivity.start(host, gameId)
        val intent: Intent = shadowOf(host).nextStartedActivity
        val controller = Robolectric.buildActivity(GameDetailActivity::class.java, intent).setup()
        detail = controller
        val activity = controller.get()
        settle { ViewModelProvider(activity)[GameDetailViewModel::class.java].getGameDetailDataLiveData().value != null }
        return activity
    }

    /** The start control, past its age check. */
    private fun pressStart(activity: GameDetailActivity) = activity.startConnect()

    /** The in-game screen's intent, once dev_success opened it. */
    private fun awaitGameScreen(ticking: Boolean = false): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        settle(15000) {
            if (ticking) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            started = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == MobileirdcActivity::class.java.name }
            started != null
        }
        return started
    }

    private fun latestDialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) } ?: emptyList()

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun theRoomWithTheLowerPingIsPicked() {
        val server = pointAt(TestServer.server)
        val userId = login(server, "13800001701")
        pressStart(openDetail(101))

        assertTrue(awaitGameScreen() != null)
        // 华南一区 (15 ms away) wins over 华东一区 (60 ms)
        val config = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()!!
        assertEquals(12, config.serverId)
        assertTrue(config.webRTCAddress.startsWith("ws://127.0.0.3:"))
        assertEquals("room12-$userId", CacheDoubleStaticUtils.getString("reconnect_hostname"))
        settle { server.cloudSession(userId)?.get("game_id")?.asInt == 101 }
        assertEquals("127.0.0.3", server.cloudSession(userId)!!.get("room_ip").asString)
        assertEquals(server.cloudSession(userId)!!.get("connect_id").asString, CacheDoubleStaticUtils.getString("connect_id"))
    }

    @Test
    fun aQueuedUserMovesUpToAMachine() {
        val server = ownServer()
        val userId = login(server, "13800001702")
        // the room's one machine is taken and one player waits before this user
        server.startCloudSession("player-1", dispatchRoom, 103)
        server.joinQueue("player-2", dispatchRoom)
        pressStart(openDetail(102))
        settle { latestDialogTexts().contains("第2位") }
        assertTrue(latestDialogTexts().containsAll(listOf("第2位", "共2人排队")))

        runBlocking { HttpRequestManger.instanceDelegate.logoutCloudGame(dispatchRoom, "player-1", true) }
        settle { latestDialogTexts().contains("第1位") }
        assertTrue(latestDialogTexts().containsAll(listOf("第1位", "共1人排队")))
        assertEquals(0, (CacheDiskStaticUtils.getSerializable("queue_info", AppConfig.cache) as QueueInfoEvent).queueIndex)

        runBlocking { HttpRequestManger.instanceDelegate.logoutCloudGame(dispatchRoom, "player-2", true) }
        assertTrue(awaitGameScreen() != null)
        assertEquals("room21-$userId", AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()!!.hostname)
        assertFalse(latestDialog().isShowing)
    }

    @Test
    fun quittingTheQueueEndsItOnTheServer() {
        val server = ownServer()
        val userId = login(server, "13800001703")
        server.startCloudSession("player-1", dispatchRoom, 103)
        pressStart(openDetail(102))
        settle { server.isQueued(userId, dispatchRoom) && latestDialogTexts().contains("第1位") }

        // the queue's quit button asks first (no fast-queue card to offer instead)
        val queue = latestDialog()
        queue.findViewById<QueueDialogLayout>(R.id.queue_dialog_layout).titleLeftImageView.performClick()
        settle { latestDialog() != queue }
        latestDialog().findViewById<View>(R.id.btn_cancel_queue).performClick()
        settle { !server.isQueued(userId, dispatchRoom) }
        assertFalse(server.isQueued(userId, dispatchRoom))
        assertFalse(queue.isShowing)
    }

    @Test
    fun anotherRunningGameIsOfferedAndSwitchingLogsItOut() {
        val server = pointAt(TestServer.server)
        val userId = login(server, "13800001704")
        server.startCloudSession(userId, "127.0.0.2", 103)
        pressStart(openDetail(101))
        settle { latestDialogTexts().any { it.startsWith("检测到你有") } }
        assertTrue(latestDialogTexts().contains("检测到你有Paper Kingdom正在进行，是否切换到Star Harbor"))

        latestDialog().findViewById<View>(R.id.btn_switch).performClick()
        // the old session is logged out, and the game starts 200 ms later (the clock moves on as it waits)
        assertTrue(awaitGameScreen(ticking = true) != null)
        settle { server.cloudSession(userId)?.get("game_id")?.asInt == 101 }
        assertEquals(101, server.cloudSession(userId)!!.get("game_id").asInt)
    }

    @Test
    fun aDroppedSocketOffersReconnectAndKeepsThePlace() {
        val server = ownServer()
        val userId = login(server, "13800001705")
        server.startCloudSession("player-1", dispatchRoom, 103)
        pressStart(openDetail(102))
        settle { server.isQueued(userId, dispatchRoom) && latestDialogTexts().contains("第1位") }

        server.dropControlSockets(dispatchRoom)
        settle { latestDialog().findViewById<View>(R.id.btn_reconnect) != null }
        latestDialog().findViewById<View>(R.id.btn_reconnect).performClick()
        settle { server.logs().any { it.get("event").asString == "mobileirdc_websock_reconnect" } }
        assertTrue(server.isQueued(userId, dispatchRoom))

        runBlocking { HttpRequestManger.instanceDelegate.logoutCloudGame(dispatchRoom, "player-1", true) }
        assertTrue(awaitGameScreen() != null)
    }
}
