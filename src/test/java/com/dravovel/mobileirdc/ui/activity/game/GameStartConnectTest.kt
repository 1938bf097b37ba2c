package com.dravovel.mobileirdc.ui.activity.game

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.HomePath
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.TestServer.texts
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.pay.AliPayTask
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import com.dravovel.mobileirdc.ui.adapter.QueueSVipProductPayBottomRecyclerViewAdapter
import com.dravovel.mobileirdc.ui.adapter.QueueVipProductPayBottomRecyclerViewAdapter
import com.dravovel.mobileirdc.ui.view.GameDetailBottomControlView
import com.dravovel.mobileirdc.ui.view.PropCardUseDialogLayout
import com.dravovel.mobileirdc.ui.view.QueueDialogLayout
import com.dravovel.mobileirdc.ui.view.floatview.FloatView
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers.ClassParameter
import stubs.server.ApiServer
import java.io.File
import java.time.Duration

/**
 * Starting a game from its row on the home list and its detail page's start control: the server picked by ping, the
 * control socket's queue up to a machine (dev_success opens the in-game screen), quitting the queue, the choice offered
 * when another game runs, the reconnect offered when the socket drops; a phone game's server and room, or its package
 * when no room serves it; the way back to a running game; switching server; the queue's purchases (a fast-queue card
 * through Alipay, then used; one refused in gold; the member tiers; a paid member's place and SVIP tiers); the queue's
 * float ball and its toast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingAliPayTask::class], instrumentedPackages = ["com.dravovel.mobileirdc.pay"])
class GameStartConnectTest {

    private var detail: ActivityController<GameDetailActivity>? = null

    /** The dispatchers' room (one machine) of the stand-in's catalogue. */
    private val dispatchRoom = "127.0.0.4"

    @After
    fun closeScreens() {
        settle(250)
        MobileirdcWebSocketManage.getInstance().close()
        detail?.pause()?.stop()?.destroy()
        // the cache outlives the test's app: what a start wrote goes, as for a new install
        listOf("SELECT_CLOUD_GAME", "connect_id", "reconnect_hostname", "user_info_data").forEach { CacheDoubleStaticUtils.remove(it) }
        // the setting back at the shared server, for the tests after these
        TestServer.server
    }

    /** Logs [phone] in on [server] and keeps the token and the user as the login screen does; the user id. */
    private fun login(server: ApiServer, phone: String): String = HomePath.logIn(phone, server)

    /** A stand-in server of this test's own (its queues start empty). */
    private fun ownServer(): ApiServer = ApiServer.start()

    /** The detail page of the game [name], opened from its row on the home list, once its start control shows. */
    private fun openDetail(name: String): GameDetailActivity {
        val controller = HomePath.openGame(name)
        detail = controller
        val activity = controller.get()
        settle { startButton(activity).isShown }
        return activity
    }

    private fun startButton(activity: GameDetailActivity) =
        activity.findViewById<GameDetailBottomControlView>(R.id.game_detail_bottom_control_view).startButton

    /** The start control: the login and age checks, then the connect. */
    private fun pressStart(activity: GameDetailActivity) = startButton(activity).performClick()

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

    private fun clickInLatestDialog(text: String) = TestServer.clickText(latestDialog().window!!.decorView, text)

    private fun currentConfig() = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()!!

    @Test
    fun theRoomWithTheLowerPingIsPicked() {
        val server = TestServer.server
        val userId = login(server, "13800001701")
        pressStart(openDetail("Star Harbor"))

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
        pressStart(openDetail("Iron Valley"))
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
        pressStart(openDetail("Iron Valley"))
        settle { server.isQueued(userId, dispatchRoom) && latestDialogTexts().contains("第1位") }

        // the queue's quit button asks first (no fast-queue card to offer instead), telling the wait in minutes
        val queue = latestDialog()
        quitQueue { assertTrue(latestDialogTexts().any { it.endsWith("排队预计等30分钟") }) }
        settle { !server.isQueued(userId, dispatchRoom) }
        assertFalse(server.isQueued(userId, dispatchRoom))
        assertFalse(queue.isShowing)
    }

    /** Quits the latest queue dialog's queue: its quit button, [asked] on the question, then 取消排队. */
    private fun quitQueue(asked: () -> Unit = {}) {
        val queue = latestDialog()
        queue.findViewById<QueueDialogLayout>(R.id.queue_dialog_layout).titleLeftImageView.performClick()
        settle { latestDialog() != queue }
        asked()
        latestDialog().findViewById<View>(R.id.btn_cancel_queue).performClick()
    }

    @Test
    fun anotherRunningGameIsOfferedAndSwitchingLogsItOut() {
        val server = TestServer.server
        val userId = login(server, "13800001704")
        server.startCloudSession(userId, "127.0.0.2", 103)
        pressStart(openDetail("Star Harbor"))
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
        pressStart(openDetail("Iron Valley"))
        settle { server.isQueued(userId, dispatchRoom) && latestDialogTexts().contains("第1位") }

        server.dropControlSockets(dispatchRoom)
        settle { latestDialog().findViewById<View>(R.id.btn_reconnect) != null }
        latestDialog().findViewById<View>(R.id.btn_reconnect).performClick()
        settle { server.logs().any { it.get("event").asString == "mobileirdc_websock_reconnect" } }
        assertTrue(server.isQueued(userId, dispatchRoom))

        runBlocking { HttpRequestManger.instanceDelegate.logoutCloudGame(dispatchRoom, "player-1", true) }
        assertTrue(awaitGameScreen() != null)
    }

    @Test
    fun aPhoneGamesServerIsChosenThenItsPhoneRoomStartsIt() {
        val server = ownServer()
        val userId = login(server, "13800001706")
        pressStart(openDetail("Pocket Garden"))
        settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.fl_confirm) != null }
        val servers = latestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        settle { servers.childCount == 2 }
        servers.getChildAt(1).performClick()
        latestDialog().findViewById<View>(R.id.fl_confirm).performClick()

        assertTrue(awaitGameScreen() != null)
        // the one room for phone games (华北一区) runs it
        assertEquals(listOf(3, "com.example.pocketgarden", 21),
            currentConfig().let { listOf(it.gamePlatformType, it.cloudPhoneGamePackageName, it.serverId) })
        assertTrue(server.logs().any {
            it["event"].asString == "mobile_game" && it["user_id"].asString == userId &&
                it.getAsJsonObject("params")["currentMobileGameSelectData"].asString.contains("二区")
        })
    }

    @Test
    fun aPhoneGameNoRoomServesIsDownloadedAndInstalled() {
        login(TestServer.server, "13800001707")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Environment.getExternalStorageDirectory().mkdirs()
        pressStart(openDetail("Tiny Farm"))
        settle { latestDialogTexts().contains("下载安装") }
        clickInLatestDialog("下载安装")

        var install: Intent? = null
        settle(10000) {
            install = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.type == "application/vnd.android.package-archive" }
            install != null
        }
        assertTrue(install!!.data.toString().endsWith("com.example.tinyfarm.apk"))
        // the package's obb data is moved where the game reads it
        assertTrue(File(Environment.getExternalStorageDirectory(), "Android/obb/com.example.tinyfarm").isDirectory)
    }

    @Test
    fun aFullNearRoomGivesWayToAnIdleOneAfterTheGamesNotice() {
        val server = ownServer()
        val userId = login(server, "13800001708")
        server.startCloudSession("player-1", dispatchRoom, 103)
        pressStart(openDetail("Rail Empire"))
        settle { latestDialogTexts().contains("开服公告") }
        clickInLatestDialog("开始游戏")

        assertTrue(awaitGameScreen() != null)
        // 华北一区 (30 ms) is full, so the idle 华北二区 (80 ms, under 100) is taken
        assertEquals(22, currentConfig().serverId)
        settle { server.cloudSession(userId) != null }
        assertEquals("127.0.0.5", server.cloudSession(userId)!!.get("room_ip").asString)
    }

    @Test
    fun switchingServerInTheQueueTakesTheOtherRoom() {
        val server = ownServer()
        val userId = login(server, "13800001709")
        server.startCloudSession("player-1", dispatchRoom, 103)
        server.startCloudSession("player-2", "127.0.0.5", 103)
        pressStart(openDetail("Rail Empire"))
        settle { latestDialogTexts().contains("开服公告") }
        clickInLatestDialog("开始游戏")
        settle { server.isQueued(userId, dispatchRoom) && latestDialogTexts().contains("第1位") }

        val queue = latestDialog()
        queue.findViewById<QueueDialogLayout>(R.id.queue_dialog_layout).centerConnectConfigTextView.performClick()
        settle { latestDialog() != queue }
        val rows = latestDialog().findViewById<RecyclerView>(R.id.rv_server_list)
        settle { texts(rows).containsAll(listOf("华北一区", "华北二区")) }
        runBlocking { HttpRequestManger.instanceDelegate.logoutCloudGame("127.0.0.5", "player-2", true) }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertTrue(awaitGameScreen() != null)
        assertFalse(server.isQueued(userId, dispatchRoom))
        settle { server.cloudSession(userId) != null }
        assertEquals("127.0.0.5", server.cloudSession(userId)!!.get("room_ip").asString)
    }

    @Test
    fun goingBackFromTheOfferReconnectsTheRunningGamesRoom() {
        val server = TestServer.server
        val userId = login(server, "13800001710")
        server.startCloudSession(userId, "127.0.0.2", 103)
        pressStart(openDetail("Star Harbor"))
        settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_back_reconnect) != null }
        latestDialog().findViewById<View>(R.id.btn_back_reconnect).performClick()

        assertTrue(awaitGameScreen(ticking = true) != null)
        assertEquals(listOf(2, 11), currentConfig().let { listOf(it.business, it.serverId) })
        assertEquals("room11-$userId", CacheDoubleStaticUtils.getString("reconnect_hostname"))
        assertEquals(103, server.cloudSession(userId)!!.get("game_id").asInt)
    }

    @Test
    fun theRunningGamesStartGoesBackToIt() {
        val server = ownServer()
        val userId = login(server, "13800001711")
        server.startCloudSession(userId, dispatchRoom, 102)
        val detail = openDetail("Iron Valley")
        settle { startButton(detail).text == "回到游戏" }
        assertEquals("回到游戏", startButton(detail).text)

        pressStart(detail)
        assertTrue(awaitGameScreen() != null)
        assertEquals("room21-$userId", currentConfig().hostname)
    }

    /** The logged-in user's queue on [server] (its room's machine taken, one player waiting before); its layout. */
    private fun queued(server: ApiServer): QueueDialogLayout {
        server.startCloudSession("player-1", dispatchRoom, 103)
        server.joinQueue("player-2", dispatchRoom)
        pressStart(openDetail("Iron Valley"))
        settle { latestDialogTexts().contains("第2位") }
        return latestDialog().findViewById(R.id.queue_dialog_layout)
    }

    /** The first view of type [T] in the latest dialog, if any. */
    private inline fun <reified T : View> inLatestDialog(): T? =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { views(it) }?.firstNotNullOfOrNull { it as? T }

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    @Test
    fun theQueuesBallTappedBeforeItsToastClosesTakesTheToastWithIt() {
        val server = ownServer()
        login(server, "13800001790")
        val layout = queued(server)
        layout.titleRightImageView.performClick()
        val page = detail!!.get().window.decorView
        settle { texts(page).contains("排队中，第2位") }
        views(page).filterIsInstance<FloatView>().first().performClick()
        // past the toast's own 3 s close
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(latestDialog().isShowing)
        assertFalse(texts(page).contains("排队中，第2位"))
    }

    @Test
    fun aFastQueueCardPaidThroughAlipayIsOfferedForUseAndJumpsTheQueue() {
        val server = ownServer()
        val userId = login(server, "13800001712")
        val layout = queued(server)

        // without a card, the card for sale is offered; Alipay (the sheet's choice) pays the server's order
        val order = orderCard(server, userId, layout)
        assertEquals(listOf("alipay", "301"), listOf(order["channel"].asString, order["item_card_id"].asString))
        // the user pays in Alipay; once the SDK answers, the order is checked and the card offered for use
        server.markOrderPaid(order["order_number"].asString)
        settle(10000) { inLatestDialog<PropCardUseDialogLayout>() != null }
        assertTrue(RecordingAliPayTask.payInfos.contains("order_number=${order["order_number"].asString}&channel=alipay"))
        inLatestDialog<PropCardUseDialogLayout>()!!.buttonSureView.performClick()
        settle { texts(layout).contains("第1位") }
        assertTrue(texts(layout).containsAll(listOf("第1位", "共2人排队")))
    }

    /** The queue's 立即秒进 then the sale sheet's 立即支付 (Alipay): the server's order of the card for [userId]. */
    private fun orderCard(server: ApiServer, userId: String, layout: QueueDialogLayout): JsonObject {
        layout.fastQueueRightButtonView.performClick()
        settle { latestDialogTexts().contains("立即支付") }
        clickInLatestDialog("立即支付")
        val end = System.currentTimeMillis() + 3000
        while (server.orders().none { it["userId"].asString == userId } && System.currentTimeMillis() < end) Thread.sleep(10)
        return server.orders().last { it["userId"].asString == userId }
    }

    @Test
    fun aCardBoughtInASecondQueueAfterQuittingOneIsOfferedForUse() {
        val server = ownServer()
        val userId = login(server, "13800001716")
        server.startCloudSession("player-1", dispatchRoom, 103)
        val page = openDetail("Iron Valley")
        pressStart(page)
        settle { server.isQueued(userId, dispatchRoom) && latestDialogTexts().contains("第1位") }
        quitQueue()
        settle { !server.isQueued(userId, dispatchRoom) }

        // the same page queues again; the first queue's dialog takes no part in this one's payment
        pressStart(page)
        settle { server.isQueued(userId, dispatchRoom) && latestDialogTexts().contains("第1位") }
        val order = orderCard(server, userId, latestDialog().findViewById(R.id.queue_dialog_layout))
        server.markOrderPaid(order["order_number"].asString)
        settle(10000) { inLatestDialog<PropCardUseDialogLayout>() != null }
        assertTrue(inLatestDialog<PropCardUseDialogLayout>() != null)
    }

    @Test
    fun aFastQueueCardInGoldTheUserLacksIsRefused() {
        val server = ownServer()
        val userId = login(server, "13800001713")
        val layout = queued(server)

        layout.fastQueueRightButtonView.performClick()
        settle { latestDialogTexts().contains("立即支付") }
        val gold = ArrayList<View>().also { latestDialog().window!!.decorView.findViewsWithText(it, "金币支付", View.FIND_VIEWS_WITH_TEXT) }
        (gold.single().parent as View).performClick()
        clickInLatestDialog("立即支付")
        // a new user has no gold for the card's 6
        settle { TestServer.latestToast() == "金币不足" }
        assertEquals("金币不足", TestServer.latestToast())
        assertTrue(server.orders().none { it["userId"].asString == userId })
        assertTrue(runBlocking { HttpRequestManger.instanceDelegate.getUserCardList() }.data.isEmpty())
    }

    @Test
    fun becomingAMemberListsTheMemberTiersAndOrdersOne() {
        val server = ownServer()
        val userId = login(server, "13800001714")
        val layout = queued(server)

        // not a member: the VIP tiers, not the SVIP ones
        layout.vipUserQueueRightButtonView.performClick()
        settle { latestDialogTexts().contains("立即支付") }
        assertTrue(latestDialogTexts().containsAll(listOf("会员", "30天", "¥30.0", "原价¥45")))
        val tiers = inLatestDialog<RecyclerView>()!!.adapter as QueueVipProductPayBottomRecyclerViewAdapter
        assertEquals(listOf("30天" to 30.0, "90天" to 78.0), tiers.data.map { it.describe to it.product_price })
        clickInLatestDialog("立即支付")
        settle { server.orders().any { it["userId"].asString == userId } }
        assertEquals("801", server.orders().last { it["userId"].asString == userId }["product_id"].asString)
    }

    @Test
    fun aPaidMemberOrderQueuesTheMemberFirstAndOffersTheSvipTiers() {
        val server = ownServer()
        login(server, "13800001715")
        // a VIP month ordered as the queue sheet orders it, and paid; the next start loads the member
        server.markOrderPaid(runBlocking { HttpRequestManger.instanceDelegate.createOrder("alipay", 801, "", 0, 0, 9) }.data.orderNumber)
        server.startCloudSession("player-1", dispatchRoom, 103)
        server.joinQueue("player-2", dispatchRoom)
        pressStart(openDetail("Iron Valley"))
        settle { latestDialogTexts().contains("第1位") }
        assertTrue(latestDialogTexts().containsAll(listOf("第1位", "共2人排队")))

        latestDialog().findViewById<QueueDialogLayout>(R.id.queue_dialog_layout).vipUserQueueRightButtonView.performClick()
        settle { latestDialogTexts().contains("超级会员") }
        val tiers = inLatestDialog<RecyclerView>()!!.adapter as QueueSVipProductPayBottomRecyclerViewAdapter
        assertEquals(listOf(811, 812), tiers.data.map { it.id })
    }
}

/** Records the pay parameters each [AliPayTask] is made with; the task, and Alipay's SDK under it, run as they are. */
@Implements(AliPayTask::class)
class RecordingAliPayTask {
    @RealObject
    private lateinit var task: AliPayTask

    @Implementation
    protected fun __constructor__(context: Context, payInfo: String, callback: AliPayTask.AliPayCallback) {
        payInfos += payInfo
        Shadow.invokeConstructor(AliPayTask::class.java, task, ClassParameter.from(Context::class.java, context),
            ClassParameter.from(String::class.java, payInfo), ClassParameter.from(AliPayTask.AliPayCallback::class.java, callback))
    }

    companion object {
        val payInfos: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    }
}
