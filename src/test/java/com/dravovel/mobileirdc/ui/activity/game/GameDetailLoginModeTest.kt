/*
 * Drives the game detail page's start under Robolectric, with a real database and an ApiServer,
 * then checks what reaches the server and the screen. Each test logs a phone number in and opens a
 * page through HomePath. It then works the dialogs that ShadowDialog reports. The login-mode tests
 * call openLoginDialog, then start, then loginSent, in that order. The page's controller and the
 * in-game path are kept in fields so closeScreens can tear them down after every test, along with
 * the control socket and the cache keys a start writes.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.HomePath
import com.dravovel.mobileirdc.InGamePath
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.TestServer.texts
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import com.dravovel.mobileirdc.ui.view.GameDetailBottomControlView
import com.dravovel.mobileirdc.ui.view.floatview.FloatView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import stubs.server.ApiServer

/**
 * The detail page's start with the game's login modes (Frost Peak: assistant, account and no-account login): the
 * chosen mode's path and the chosen stored account reach the control server; a tag lists its games; closing the
 * game's float ball on the page logs the session out and shows the time used.
 */
@RunWith(RobolectricTestRunner::class)
class GameDetailLoginModeTest {

    @get:Rule
    val fresh = FreshInstall()

    /**
     * Set by openDetail; stays null when a test never calls it, so the safe-call chain in
     * closeScreens skips it.
     */
    private var detail: ActivityController<GameDetailActivity>? = null
    /**
     * Set only by the float-ball test, and kept in a field so closeScreens still leaves the game
     * when an assertion fails partway through.
     */
    private var game: InGamePath.InGame? = null

    @After
    fun closeScreens() {
        // The game is left before the socket closes and the page is destroyed, with a short wait
        // in between so work queued by leaving can run.
        game?.leave()
        settle(250)
        MobileirdcWebSocketManage.getInstance().close()
        detail?.pause()?.stop()?.destroy()
        // These cache keys outlive the test's app, so they are removed here. Otherwise the next
        // test would begin with this one's selected game and connect id.
        listOf("SELECT_CLOUD_GAME", "connect_id", "reconnect_hostname", "user_info_data").forEach { CacheDoubleStaticUtils.remove(it) }
        // Evaluated only for its getter's side effect; the value is dropped.
        TestServer.server
    }

    /** The detail page of the game [name] on the home tab [tab], once its start control shows. */
    private fun openDetail(name: String, tab: Int = 0): GameDetailActivity {
        detail = HomePath.openGame(name, tab)
        // The !! holds because detail was assigned on the line above.
        val page = detail!!.get()
        // Waits until the start control is shown, not merely inflated, so the clicks that follow
        // land on a visible view.
        settle { startButton(page).isShown }
        return page
    }

    private fun startButton(page: GameDetailActivity) =
        page.findViewById<GameDetailBottomControlView>(R.id.game_detail_bottom_control_view).startButton

    /**
     * Throws when no dialog has been shown. Callers use it only after a settle has already seen
     * the dialog's texts.
     */
    private fun dialogRoot(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Unlike dialogRoot, this answers an empty list when there is no dialog, so it can be polled
     * inside settle.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) } ?: emptyList()

    /** Frost Peak's detail page (网游 tab), its start pressed: the login mode dialog. */
    private fun openLoginDialog() {
        startButton(openDetail("Frost Peak", 1)).performClick()
        // The 免号登录 option appearing is taken as the sign that the mode dialog is up.
        settle { dialogTexts().contains("免号登录") }
    }

    /** Starts the game with the login mode [mode] (and the stored account [account]) chosen in its dialog. */
    private fun start(mode: String, account: String? = null) {
        HomePath.row(dialogRoot(), mode).performClick()
        // The mode row is clicked first, then the account row when one is given. With account null
        // only the mode is chosen, as in the no-account test.
        if (account != null) HomePath.row(dialogRoot(), account).performClick()
        TestServer.clickText(dialogRoot(), "开始游戏")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        settle(15000) {
            // nextStartedActivity removes one intent per call and answers null when none are left.
            // generateSequence therefore drains the queue, and firstOrNull keeps the first
            // MobileirdcActivity intent, dropping any others.
            started = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == MobileirdcActivity::class.java.name }
            started != null
        }
        assertTrue(started != null)
    }

    /** The login fields of the user's start_cloud_game, once the control server got it. */
    private fun loginSent(server: ApiServer, userId: String): List<String> {
        // Waits for mode_path, not just the session, so the login fields are read only once they
        // are present.
        settle { server.cloudSession(userId)?.has("mode_path") == true }
        val session = server.cloudSession(userId)!!
        // The fields come in the fixed order username, password, mode_path. A missing field gives
        // a null JsonElement, so asString would throw.
        return listOf("username", "password", "mode_path").map { session[it].asString }
    }

    @Test
    fun theChosenStoredAccountLogsTheGameIn() {
        val server = ApiServer.start()
        val userId = HomePath.logIn("13800002201", server)
        val accounts = AppDatabase.getInstance().assistantAccountDao()
        // useTime 1 and 2: the dialog lists the higher one first (frost_new, then frost_old),
        // which the next assertion checks.
        accounts.insertAccount(AssistantAccountData(gameId = "105", gameName = "Frost Peak", gameAccount = "frost_old", gamePassword = "old-pass", useTime = 1))
        accounts.insertAccount(AssistantAccountData(gameId = "105", gameName = "Frost Peak", gameAccount = "frost_new", gamePassword = "new-pass", useTime = 2))
        openLoginDialog()
        assertEquals(listOf("账号:frost_new", "账号:frost_old"), dialogTexts().filter { it.startsWith("账号:") })
        // The older account is chosen so that the reordering checked at the end can be observed.
        start("助手", "账号:frost_old")

        assertEquals(listOf("frost_old", "old-pass", "C:/Games/FrostPeak/assistant_login.exe"), loginSent(server, userId))
        // the account chosen is now the game's most recently used
        assertEquals("frost_old", accounts.getAccountsByGameId("105").first().gameAccount)
    }

    @Test
    fun withNoStoredAccountTheChosenModeAloneIsSent() {
        val server = ApiServer.start()
        val userId = HomePath.logIn("13800002202", server)
        openLoginDialog()
        assertTrue(dialogTexts().containsAll(listOf("助手", "账号登录", "免号登录")))
        assertFalse(dialogTexts().any { it.startsWith("账号:") })
        start("免号登录")
        // A blank username and password are sent as empty strings, which loginSent reads like any
        // other value.
        assertEquals(listOf("", "", "C:/Games/FrostPeak/guest.exe"), loginSent(server, userId))
    }

    @Test
    fun aTagListsItsGames() {
        HomePath.logIn("13800002203")
        val tags = openDetail("Star Harbor").findViewById<View>(R.id.game_detail_tag_view_layout)
        // The tags load after the page opens, so the 太空 tag is waited for before it is clicked.
        settle { texts(tags).contains("太空") }
        HomePath.row(tags, "太空").performClick()

        // The list page is started from the detail activity, so that activity's shadow is drained.
        // first throws if no GameMoreTypeActivity intent was started.
        val intent = generateSequence { shadowOf(detail!!.get()).nextStartedActivity }
            .first { it.component?.className == GameMoreTypeActivity::class.java.name }
        // The captured intent is replayed into a new controller to build the list page the app
        // started.
        val list = Robolectric.buildActivity(GameMoreTypeActivity::class.java, intent).setup()
        val rows = list.get().findViewById<View>(R.id.rl_game_more)
        settle { texts(rows).isNotEmpty() }
        assertEquals("太空", list.get().findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertTrue(texts(rows).containsAll(listOf("Star Harbor", "Moon Base")))
        // Iron Valley is not listed under 太空, so it must be absent.
        assertFalse(texts(rows).contains("Iron Valley"))
        // Torn down here because closeScreens only handles detail.
        list.pause().stop().destroy()
    }

    @Test
    fun closingTheFloatBallOnTheDetailPageLogsOutAndShowsTheTimeUsed() {
        // also stores the path in the field, so teardown leaves the game even on failure.
        val game = InGamePath.enter("13800002204").also { game = it }
        ShadowSettings.setCanDrawOverlays(true)
        val back = game.screen.findViewById<View>(R.id.layout_back)
        val time = SystemClock.uptimeMillis()
        // A raw down/up pair at (1, 1) with one shared timestamp reaches the view's touch handling
        // instead of performClick.
        back.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        back.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertTrue(FloatViewUtils.isShowing())
        game.backToDetail()
        // (toasts go back to the system's, not an overlay window)
        ShadowSettings.setCanDrawOverlays(false)
        // the game has run for five minutes
        val session = game.server.cloudSession(game.userId)!!
        // Moves start_millis back by 5 * 60_000 = 300000 ms, so the time used comes out as the 5分钟
        // expected in the toast.
        session.addProperty("start_millis", session["start_millis"].asLong - 5 * 60_000)

        // Breadth-first walk of the detail window. Each step maps one level of views to all of
        // their children, ifEmpty(null) ends the sequence at the leaves, and flatten yields every
        // view, so the first FloatView is found.
        val ball = generateSequence(listOf(game.detailScreen.window.decorView)) { views ->
            views.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }.ifEmpty { null }
        }.flatten().filterIsInstance<FloatView>().first()
        // its close button, at the top end
        ball.getChildAt(1).performClick()
        // Waits on the prefix only, then asserts the whole text, so a wrong minute count fails as
        // a mismatch rather than a timeout.
        settle(10000) { TestServer.latestToast()?.startsWith("已下机") == true }
        assertEquals("已下机，本次使用5分钟", TestServer.latestToast())
        // The session's absence on the server shows that the logout reached it.
        assertNull(game.server.cloudSession(game.userId))
        assertFalse(FloatViewUtils.isShowing())
    }
}
