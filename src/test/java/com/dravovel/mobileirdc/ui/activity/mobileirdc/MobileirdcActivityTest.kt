/*
 * End-to-end tests of the in-game screen, each entered through InGamePath.enter. It returns an
 * InGame handle with the screen, the room, the server, the user id and a logged() lookup of
 * uploaded events. The handle is kept in a field so the @After hook leaves the game even when an
 * assertion fails. Tests act through touch, key, gamepad and back events, or change server or room
 * state. They then poll the room's received data-channel messages, the server's session record or
 * the logged events. Tencent-backed games are checked through the SDK handle, read out of
 * TextureGameView by reflection.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.HomePath
import com.dravovel.mobileirdc.InGamePath
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.TestServer.texts
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ui.activity.AuthenticationActivity
import com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersActivity
import com.dravovel.mobileirdc.ui.activity.web.CloudPayByTikTokActivity
import com.dravovel.mobileirdc.ui.view.MobileirdcInsufficientBalanceLockView
import com.dravovel.mobileirdc.ui.view.floatview.FloatView
import com.tencent.tcgsdk.api.TextureGameView
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/**
 * The in-game screen, entered from a game's start through the queue's dev_success: it joins the room dev_success
 * names, input reaches the machine, get off ends the session, the control server's commands act on it.
 */
@RunWith(RobolectricTestRunner::class)
class MobileirdcActivityTest {

    @get:Rule
    val fresh = FreshInstall()

    private var game: InGamePath.InGame? = null

    /**
     * also stores the handle before the test body uses it; the default game runs on the WebRTC
     * room, while "Star Harbor" is used for the Tencent tests.
     */
    private fun enter(phone: String, name: String = "Iron Valley") = InGamePath.enter(phone, name).also { game = it }

    @After
    fun leaveTheGame() {
        game?.leave()
    }

    @Test
    fun theScreenJoinsTheRoomAndShowsItsStream() {
        val game = enter("13800001801")
        val config = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()!!
        // The stored WebRTC address is the room's url plus /room/room21- plus the user id, the
        // room dev_success named for this user.
        assertEquals(game.room.url + "/room/room21-" + game.userId, config.webRTCAddress)
        val signals = game.room.signals().map { it.getAsJsonObject("body")["videoroom"].asString }
        // Keeping only join and sdp checks that join comes before sdp, while any number of other
        // signals may come between.
        assertEquals(listOf("join", "sdp"), signals.filter { it == "join" || it == "sdp" })
        assertTrue(signals.contains("candidate"))
        // gameId 102 is the default game, the same id the often-played test expects.
        assertEquals(102, game.logged("first_frame_get_success").last().getAsJsonObject("params")["gameId"].asInt)
        // the machine's cursor, sent on the data channel, is reported
        settle(5000) { game.logged("mobile_irdc_mouse_icon").isNotEmpty() }
        assertTrue(game.logged("mobile_irdc_mouse_icon").last().getAsJsonObject("params")["mouseIcon"].asString.isNotEmpty())
    }

    @Test
    fun aGameWhoseStreamShowsJoinsTheUsersOftenPlayedGames() {
        val game = enter("13800001809")
        // often queries the server afresh on each call, so settle can poll it until the update
        // lands.
        val often = { runBlocking { HttpRequestManger.instanceDelegate.getGameOftenList(game.userId, "0") }.data.orEmpty().map { it.gameId } }
        settle { often().isNotEmpty() }
        assertEquals(listOf(102), often())
    }

    @Test
    fun aTapAndAKeyReachTheCloudMachine() {
        val game = enter("13800001802")
        val before = game.room.received().size
        val renderer = game.screen.findViewById<View>(R.id.surface_view_renderer)
        val time = SystemClock.uptimeMillis()
        // A down and an up at (40, 30) must become two left-button mouse_abs_event messages, down
        // then up, with a positive x.
        renderer.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 40f, 30f, 0))
        renderer.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 40f, 30f, 0))
        game.screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
        game.screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A))
        // Only messages after the count taken before the input are parsed, so traffic from joining
        // is ignored.
        val messages = { game.room.received().drop(before).map { JSONObject(it) } }
        settle(10000) { messages().count { it.getString("cmd") == "mouse_abs_event" } == 2 && messages().count { it.getString("cmd") == "key_event" } == 2 }

        val clicks = messages().filter { it.getString("cmd") == "mouse_abs_event" }.map { it.getJSONObject("body") }
        assertEquals(listOf(true, false), clicks.map { it.getBoolean("is_key_down") })
        assertTrue(clicks.all { it.getBoolean("is_left") && it.getInt("pos_x") > 0 })
        val keys = messages().filter { it.getString("cmd") == "key_event" }.map { it.getJSONObject("body").getInt("key_0") }
        // The key-down sends 4 in key_0 and the key-up sends 0.
        assertEquals(listOf(4, 0), keys)
    }

    @Test
    fun aGamepadButtonPressedWhileAStickIsHeldKeepsTheStick() {
        val game = enter("13800001813")
        val before = game.room.received().size
        val stick = MotionEvent.PointerCoords().apply { setAxisValue(MotionEvent.AXIS_X, 1f) }
        val pointer = MotionEvent.PointerProperties().apply { id = 0 }
        // A joystick move with the X axis at 1 holds the left stick right; the gamepad A press
        // follows while it is still held.
        game.screen.dispatchGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, arrayOf(pointer), arrayOf(stick),
            0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_JOYSTICK, 0))
        game.screen.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 0, 0, 0, 0, 0, InputDevice.SOURCE_GAMEPAD))
        val pads = { game.room.received().drop(before).map { JSONObject(it) }.filter { it.getString("cmd") == "game_pad_control" }.map { it.getJSONObject("body") } }
        settle(10000) { pads().size == 2 }
        val (held, pressed) = pads()
        assertTrue(held.getInt("thumb_LX") > 0)
        // The button message repeats the held stick value, with the buttons field set, so the
        // press does not reset the stick.
        assertEquals(held.getInt("thumb_LX"), pressed.getInt("thumb_LX"))
        assertTrue(pressed.getInt("buttons") != 0)
    }

    @Test
    fun getOffEndsTheSessionAndClosesTheScreen() {
        val game = enter("13800001803")
        // Back opens the exit dialog rather than leaving; its get-off button ends the server
        // session and finishes the screen.
        game.screen.onBackPressed()
        settle(200)
        TestServer.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "下机")
        settle(10000) { game.screen.isFinishing }
        assertTrue(game.screen.isFinishing)
        assertNull(game.server.cloudSession(game.userId))
        assertTrue(game.logged("mobileirdc_exit").isNotEmpty())
    }

    @Test
    fun runningOutOfTimeLocksTheGameAndPayOpensThePayPage() {
        val game = enter("13800001804")
        val lock = game.screen.findViewById<MobileirdcInsufficientBalanceLockView>(R.id.insufficient_balance_lock_view)
        // Setting the time left to 0 on the server makes the lock view appear with the exact
        // message checked below.
        game.server.timeLeft(game.userId, 0)
        settle(5000) { lock.visibility == View.VISIBLE }
        assertEquals("机器将在60秒后释放，充值后可继续游戏", lock.messageTextView.text.toString())
        assertTrue(game.logged("run_out_of_time").isNotEmpty())

        lock.payView.performClick()
        val pay = shadowOf(game.screen).nextStartedActivity
        assertEquals(CloudPayByTikTokActivity::class.java.name, pay.component!!.className)
        // The source extra marks the pay page as opened from the in-game screen.
        assertEquals(CloudPayByTikTokActivity.EXTRA_SOURCE_FORM_MOBILEIRDC, pay.getIntExtra(CloudPayByTikTokActivity.EXTRA_SOURCE, 0))
    }

    @Test
    fun framesBelowTheFpsSettingSendTheStutterReport() {
        val game = enter("13800001805")
        // 10 fps is below the 30 fps setting the report carries, which triggers the type-2 stutter
        // report naming the room room21- plus the user id.
        game.room.setFrameRate(10)
        settle(15000) { game.logged("mobile_irdc_caton_start").isNotEmpty() }
        val caton = game.logged("mobile_irdc_caton_start").last()
        assertEquals(2, caton["type"].asInt)
        assertEquals(30, caton.getAsJsonObject("params")["currentUserSettingFps"].asInt)
        assertEquals("room21-" + game.userId, caton.getAsJsonObject("params")["room_hostname"].asString)
    }

    @Test
    fun aLostDesktopOffersReconnectAndTheGameOpensAnew() {
        val game = enter("13800001806")
        // the session is ended from elsewhere: its socket hears desktop_lost
        runBlocking { HttpRequestManger.instanceDelegate.logoutCloudGame(game.host, game.userId, true) }
        settle(5000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_reconnect) != null }
        val lost = game.screen
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_reconnect).performClick()
        // Reconnect finishes the lost screen at once; awaitScreen waits for the new one, and the
        // server holds a session again.
        assertTrue(lost.isFinishing)
        assertNotNull(game.awaitScreen())
        assertNotNull(game.server.cloudSession(game.userId))
    }

    @Test
    fun backLeavesTheGameRunningBehindAFloatBallThatReturnsToIt() {
        val game = enter("13800001807")
        // Overlays are allowed before back is pressed so the float ball can be shown.
        ShadowSettings.setCanDrawOverlays(true)
        val back = game.screen.findViewById<View>(R.id.layout_back)
        val time = SystemClock.uptimeMillis()
        // A raw down and up on layout_back, rather than performClick, sends the tap through the
        // view's touch handling.
        back.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        back.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertTrue(game.screen.isFinishing)
        assertTrue(FloatViewUtils.isShowing())
        assertNotNull(game.server.cloudSession(game.userId))

        // Walks the detail screen's view tree level by level: each step replaces a level with the
        // children of its ViewGroups, ifEmpty ends it at the leaves, and flatten yields every
        // view.
        val ball = generateSequence(listOf(game.detailScreen.window.decorView)) { views ->
            views.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }.ifEmpty { null }
        }.flatten().filterIsInstance<FloatView>().first()
        ball.performClick()
        // Tapping the ball brings back the in-game screen and hides the ball.
        assertNotNull(game.awaitScreen())
        assertTrue(!FloatViewUtils.isShowing())
    }

    @Test
    fun aTencentGameRunsOnTheSessionTheServerMadeFromTheSdkSession() {
        val game = enter("13800001808", "Star Harbor")
        // After create_session_success, the stored local session must equal the server's
        // tencent_client_session, and the server must record game id tx-101.
        settle(10000) { game.logged("create_session_success").isNotEmpty() }
        val config = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()!!
        assertTrue(config.isTencentGame)
        val session = game.server.cloudSession(game.userId)!!
        assertEquals(session["tencent_client_session"].asString, config.tencentGameLocalSession)
        assertEquals("tx-101", session["tencent_game_id"].asString)
    }

    @Test
    fun aTapOnATencentGameReachesTheSdkOfItsSessionAndLeavesTheSoftKeyboard() {
        val game = enter("13800001810", "Star Harbor")
        val (view, sdk) = tencentView(game)
        val ime = shadowOf(game.screen.getSystemService(InputMethodManager::class.java))
        // Keyboard visibility is read before the tap, so the test only checks that the tap left it
        // unchanged.
        val shown = ime.isSoftInputVisible
        touch(view, MotionEvent.ACTION_DOWN, 40f, 30f)
        touch(view, MotionEvent.ACTION_UP, 40f, 30f)
        // calls() lists what the SDK stub received: a left down, then a left up.
        assertEquals(listOf("left down", "left up"), sdk.calls())
        assertEquals(shown, ime.isSoftInputVisible)
    }

    /** The Tencent view of [game] once its session started, and its SDK handle. */
    private fun tencentView(game: InGamePath.InGame): Pair<TencentGameView, TextureGameView.SessionSdk> {
        val view = game.screen.findViewById<TencentGameView>(R.id.tencent_game_view)
        // mSDK is private in TextureGameView, so reflection reads it; it stays null until the
        // session starts, hence the settle.
        val sdk = { TextureGameView::class.java.getDeclaredField("mSDK").apply { isAccessible = true }.get(view) as TextureGameView.SessionSdk? }
        settle(10000) { sdk() != null }
        return view to sdk()!!
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) =
        SystemClock.uptimeMillis().let { view.dispatchTouchEvent(MotionEvent.obtain(it, it, action, x, y, 0)) }

    @Test
    fun mouseClickOnATencentGameMovesItsCursorByTheDragWithoutAPress() {
        val game = enter("13800001812", "Star Harbor")
        val (view, sdk) = tencentView(game)
        // float ball → settings → 鼠标点击
        game.screen.onSettingClick()
        // settings() returns null until the operation_settings dialog fragment is shown.
        val settings = { (game.screen.supportFragmentManager.findFragmentByTag("operation_settings") as DialogFragment?)?.dialog?.window?.decorView }
        settle { settings()?.let { texts(it).contains("鼠标点击") } == true }
        HomePath.row(settings()!!, "鼠标点击").performClick()
        settle(300)
        // The first child of the Tencent view is the cursor whose translation is compared.
        val cursor = view.getChildAt(0)
        val start = listOf(cursor.translationX, cursor.translationY)
        touch(view, MotionEvent.ACTION_DOWN, 40f, 30f)
        touch(view, MotionEvent.ACTION_MOVE, 140f, 90f)
        settle(300)
        touch(view, MotionEvent.ACTION_UP, 140f, 90f)
        settle(300)
        // A drag of (100, 60) moves the cursor by exactly that much, and in this mode the SDK
        // receives no call for the drag or the release.
        assertEquals(listOf(start[0] + 100, start[1] + 60), listOf(cursor.translationX, cursor.translationY))
        assertEquals(emptyList<String>(), sdk.calls())
    }

    @Test
    fun theIdleNoticeEndsTheGame() {
        val game = enter("13800001811")
        // The server ends the session itself, before the user confirms the notice, as the null
        // session check before the click shows.
        game.server.idleTooLong(game.userId)
        settle(5000) { ShadowDialog.getLatestDialog()?.let { TestServer.texts(it.window!!.decorView).contains("确定") } == true }
        val notice = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(TestServer.texts(notice).joinToString().contains("长时间没有操作"))
        assertNull(game.server.cloudSession(game.userId))
        TestServer.clickText(notice, "确定")
        settle(1000) { game.screen.isFinishing }
        assertTrue(game.screen.isFinishing)
    }

    @Test
    fun aUserWithoutRealNameIsAskedInGameAndEachChoiceActs() {
        val game = enter("13800001810")
        // Looks up the fragment on each call, so it returns null once the prompt is dismissed.
        fun prompt(): View? = (game.screen.supportFragmentManager.findFragmentByTag("authentication_in_game") as DialogFragment?)?.view
        // the session's start asks
        settle { prompt() != null }
        val root = prompt()!!
        assertTrue(texts(root).containsAll(listOf("实名认证", "《关于青少年防沉迷》", "下次再说", "立即认证")))
        settle { game.logged("authentication_in_game_show").isNotEmpty() }

        HomePath.row(root, "《关于青少年防沉迷》").performClick()
        // nextStartedActivity consumes each intent, so each check sees only its own click's start.
        assertEquals(TeenagersActivity::class.java.name, shadowOf(game.screen).nextStartedActivity.component!!.className)
        HomePath.row(root, "立即认证").performClick()
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(game.screen).nextStartedActivity.component!!.className)
        settle { prompt() == null && game.logged("authentication_in_game").isNotEmpty() }
        // Choosing to authenticate logs type 1 and closes the prompt.
        assertEquals(listOf(1), game.logged("authentication_in_game").map { it["type"].asInt })

        // asked again (as each session start asks), the other choice only closes it
        ViewModelProvider(game.screen).get(MobileirdcViewModel::class.java).checkRealName()
        settle { prompt() != null }
        HomePath.row(prompt()!!, "下次再说").performClick()
        settle { prompt() == null && game.logged("authentication_in_game").size == 2 }
        assertEquals(listOf(1, 0), game.logged("authentication_in_game").map { it["type"].asInt })
        assertNull(shadowOf(game.screen).nextStartedActivity)
    }
}
