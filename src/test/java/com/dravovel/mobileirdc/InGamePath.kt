package com.dravovel.mobileirdc

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.http.HttpInitializer
import com.dravovel.mobileirdc.http.ServerSetting
import com.dravovel.mobileirdc.ui.activity.GameDetailViewModel
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.ApiServer
import stubs.server.RoomServer

/**
 * Test path into a game, as the app goes: a logged-in user opens a game's detail page and presses start; the control
 * socket's queue answers dev_success, which opens the in-game screen. Each entry has a stand-in server of its own (its
 * rooms' queues start empty, its logs are the test's), with the app pointed at it.
 * The detail page is opened with GameDetailActivity.start and its start pressed (startConnect) until a shared path
 * from the home list takes that step.
 */
object InGamePath {

    /** A game entered: the server, the user, the in-game screen and the machine's video room. */
    class InGame(val server: ApiServer, val userId: String, private val detail: ActivityController<GameDetailActivity>) {
        lateinit var controller: ActivityController<MobileirdcActivity>
        /** The address of the session's machine room. */
        var host = ""
        val screen: MobileirdcActivity get() = controller.get()
        val room: RoomServer get() = server.videoRoom(host)
        val detailScreen: GameDetailActivity get() = detail.get()

        /** The log events [event] received by the server. */
        fun logged(event: String): List<JsonObject> = server.logs().filter { it["event"].asString == event }

        /** The in-game screen dev_success opens next (after a reconnect), built; the one closed before is destroyed. */
        fun awaitScreen(): MobileirdcActivity? {
            if (::controller.isInitialized && screen.isFinishing) controller.destroy()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            var started: Intent? = null
            settle(15000) {
                started = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == MobileirdcActivity::class.java.name }
                started != null
            }
            controller = Robolectric.buildActivity(MobileirdcActivity::class.java, started ?: return null).setup()
            return screen
        }

        /** Closes the screens and the control socket and drops what the start cached, so nothing runs on into the next test. */
        fun leave() {
            if (::controller.isInitialized && !screen.isDestroyed) controller.destroy()
            if (!detail.get().isDestroyed) detail.pause().stop().destroy()
            MobileirdcWebSocketManage.getInstance().close()
            FloatViewUtils.dismiss()
            listOf("SELECT_CLOUD_GAME", "connect_id", "reconnect_hostname", "user_info_data").forEach { CacheDoubleStaticUtils.remove(it) }
            TestServer.server
        }
    }

    /** [phone] logs in on a server of its own and starts [gameId] from its detail page, up to the in-game screen (its stream waited for unless a Tencent game). */
    fun enter(phone: String, gameId: Int = 102): InGame {
        val server = ApiServer.start()
        System.setProperty("mobileirdc.server", server.url)
        ServerSetting.apply()
        val userId = runBlocking {
            HttpInitializer.configureClient()
            HttpRequestManger.instanceDelegate.sendSmsCode(phone)
            val data = HttpRequestManger.instanceDelegate.loginPhone(phone, server.smsCode(phone)!!).data
            SPStaticUtils.put("token", data.token)
            CacheDoubleStaticUtils.put("user_info_data", data.userInfo)
            AppDatabase.getInstance().userInfoDao().insert(data.userInfo)
            data.userInfo.userId
        }
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GameDetailActivity.start(home, gameId)
        val detail = Robolectric.buildActivity(GameDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        settle { ViewModelProvider(detail.get())[GameDetailViewModel::class.java].getGameDetailDataLiveData().value != null }
        detail.get().startConnect()
        val game = InGame(server, userId, detail)
        game.awaitScreen()
        game.host = server.cloudSession(userId)!!["room_ip"].asString
        if (!AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()!!.isTencentGame) {
            settle(15000) { game.logged("first_frame_get_success").isNotEmpty() }
        }
        return game
    }
}
