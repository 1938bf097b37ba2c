package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent
import com.dravovel.mobileirdc.http.HttpInitializer
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** Event reports to the log service, as the stand-in log host receives them. */
@RunWith(RobolectricTestRunner::class)
class EventLogsTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = TestServer.server
        }
    }

    @Before
    fun setUp() {
        HttpInitializer.configureClient()
        // With no connect config row, the reconnect log reports irdc_type 0 and the queue log
        // isCloudGame false.
        runBlocking { AppDatabase.getInstance().currentConnectConfigDao().delete() }
    }

    /**
     * last, not first: the newest record of the event is the one this test sent.
     */
    private fun params(event: String): JsonObject = server.logs().last { it["event"].asString == event }.getAsJsonObject("params")

    /**
     * Emptied first so the stored user is the only row the senders can read.
     */
    private fun storeUser(user: UserInfoData) = AppDatabase.getInstance().userInfoDao().run { delete(); insert(user) }

    @Test
    fun genericLogCarriesItsParamsAndTheLogPath() = runBlocking {
        // Event type 3 and params with a = 1; the record's params gain a file_path entry besides
        // a.
        sendLogWithParams("generic_event", 3, hashMapOf("a" to 1), true)
        val log = server.logs().last { it["event"].asString == "generic_event" }
        assertEquals(3, log["type"].asInt)
        assertEquals(1, log.getAsJsonObject("params")["a"].asInt)
        assertTrue(log.getAsJsonObject("params").has("file_path"))
    }

    @Test
    fun openAppTellsWhetherTheUserIsLoggedIn() = runBlocking {
        // A blank token reports isLogin false; any non-blank one, here "t", reports true.
        SPStaticUtils.put("token", "")
        openApp(2)
        assertFalse(params("100")["isLogin"].asBoolean)
        assertEquals(2, params("100")["source"].asInt)
        SPStaticUtils.put("token", "t")
        openApp(1)
        assertTrue(params("100")["isLogin"].asBoolean)
    }

    @Test
    fun moduleClickNamesTheModuleAndGame() = runBlocking {
        // The second argument, 12, is sent under spareadModuleId and the third, 101, as gameId.
        sendCloudGameModuleLog(3, 12, 101, "https://h5")
        val params = params("cloud_game_module_click")
        assertEquals(12, params["spareadModuleId"].asInt)
        assertEquals(101, params["gameId"].asInt)
        assertEquals("https://h5", params["h5Url"].asString)
    }

    @Test
    fun moduleClickWithoutH5LeavesItOut() = runBlocking {
        // A blank url drops the h5Url key rather than sending it empty.
        sendCloudGameModuleLog(3, 12, 101, "")
        assertFalse(params("cloud_game_module_click").has("h5Url"))
    }

    @Test
    fun reconnectOfAVipUserWithoutACachedGame() = runBlocking {
        // userType 2 with vip time reports userIdentity 2.
        storeUser(UserInfoData(userType = 2, vipTime = 100))
        sendCloudGameReconnectLog(55, 1)
        val params = params("cloud_game_reconnect")
        assertEquals(0, params["irdc_type"].asInt)
        assertEquals(55, params["gameId"].asInt)
        assertEquals(2, params["userIdentity"].asInt)
    }

    @Test
    fun reconnectOfAUserWithFreeTimeCountsAsFree() = runBlocking {
        // freeTime 60 reports identity 3 even though vipTime is also set, so free time takes
        // precedence.
        storeUser(UserInfoData(freeTime = 60, vipTime = 100))
        sendCloudGameReconnectLog(55, 1)
        assertEquals(3, params("cloud_game_reconnect")["userIdentity"].asInt)
    }

    @Test
    fun queueLogOfAPlainUserWithAStage() = runBlocking {
        storeUser(UserInfoData())
        // userQueueStage is the second argument, 5, not the event's 4; a default UserInfoData
        // reports identity 1.
        sendQueueLog(QueueInfoEvent(4), 5, 1)
        val params = params("queue")
        assertEquals(5, params["userQueueStage"].asInt)
        assertEquals(1, params["userIdentity"].asInt)
        assertFalse(params["isCloudGame"].asBoolean)
        assertTrue(params.has("queueTime"))
    }

    @Test
    fun queueLogWithoutAStageLeavesItOut() = runBlocking {
        storeUser(UserInfoData())
        // With a null event and stage 0 the userQueueStage key is absent.
        sendQueueLog(null, 0, 1)
        assertFalse(params("queue").has("userQueueStage"))
    }
}
