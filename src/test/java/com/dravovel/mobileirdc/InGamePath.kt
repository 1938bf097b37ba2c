package com.dravovel.mobileirdc

import android.content.Intent
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import com.dravovel.mobileirdc.ui.view.GameDetailBottomControlView
import com.google.gson.JsonObject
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
 * The detail page is opened from the game's row on the home list (HomePath) and its start button pressed.
 */
object InGamePath {

    /** A game entered: the server, the user, the in-game screen and the machine's video room. */
    class InGame(val server: ApiServer, val userId: String, private val detail: ActivityController<GameDetailActivity>, private val main: ActivityController<MainActivity>) {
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
            if (started == null) return null
            // the screens behind the game stop, as on a device: no longer listening, they leave the app's events to the game
            if (!::controller.isInitialized) listOf(main, detail).forEach { it.pause().stop() }
            controller = Robolectric.buildActivity(MobileirdcActivity::class.java, started).setup()
            return screen
        }

        /** The game screen left for the app: the detail page behind it comes to the front again, as on a device. */
        fun backToDetail() = detail.restart().resume()

        /** Closes the screens and the control socket and drops what the start cached, so nothing runs on into the next test. */
        fun leave() {
            settle(250)
            if (::controller.isInitialized && !screen.isDestroyed) controller.destroy()
            if (!::controller.isInitialized) detail.pause().stop()
            if (!detail.get().isDestroyed) detail.destroy()
            MobileirdcWebSocketManage.getInstance().close()
            FloatViewUtils.dismiss()
            listOf("SELECT_CLOUD_GAME", "connect_id", "reconnect_hostname", "user_info_data").forEach { CacheDoubleStaticUtils.remove(it) }
            SPStaticUtils.remove("source_code")
            TestServer.server
        }
    }

    /** [phone] logs in on a server of its own and starts the game [name] from its home row's detail page, up to the in-game screen (its stream waited for unless a Tencent game). */
    fun enter(phone: String, name: String = "Iron Valley"): InGame {
        val server = ApiServer.start()
        val userId = HomePath.logIn(phone, server)
        val main = HomePath.mainScreen()
        val detail = HomePath.openGame(name, main = main.get())
        val start = detail.get().findViewById<GameDetailBottomControlView>(R.id.game_detail_bottom_control_view).startButton
        settle { start.isShown }
        start.performClick()
        val game = InGame(server, userId, detail, main)
        game.awaitScreen()
        game.host = server.cloudSession(userId)!!["room_ip"].asString
        if (!AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()!!.isTencentGame) {
            settle(15000) { game.logged("first_frame_get_success").isNotEmpty() }
        }
        return game
    }
}
