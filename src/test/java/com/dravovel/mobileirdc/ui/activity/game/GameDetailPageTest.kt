/*
 * Exercises the game detail page end to end under Robolectric against TestServer's shared server.
 * Each test logs in a distinct phone number, opens a game by tapping its row on a home tab, then
 * acts on the page's views, dialogs and fragments. It asserts against the server's event log,
 * comments and sessions, or against the intents the page starts. Because every test shares one
 * server, checks of logged events are narrowed to the current user through Config.getUserId, and
 * the clock test restores the server clock in a finally block.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.HomePath
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.server
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.TestServer.texts
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ui.activity.SettingsPath
import com.dravovel.mobileirdc.ui.activity.game.details.GameDetailBannerAdapter
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.dialog.AntiAddictionDialog
import com.youth.banner.Banner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneId

/** The game detail page, entered from the home list: media and tags, ranking and ad slot, booking, the age check, quick comments, share, evaluation detail and replies. */
@RunWith(RobolectricTestRunner::class)
class GameDetailPageTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Evaluated in @BeforeClass only for the getter's side effect, before any test runs;
            // the value is discarded.
            server
        }
    }

    /** Logs [phone] in and stores the user, as the login screen does; answers the user id. */
    private fun logIn(phone: String): String = HomePath.logIn(phone)

    /** Opens the detail page of the game [name] by tapping its row on the home tab [tab]. */
    private fun openFromHome(name: String, tab: Int = 0): GameDetailActivity = HomePath.openGame(name, tab).get()

    /** The events [event] of [gameId] sent by this test's user. */
    private fun eventsOf(event: String, gameId: Int) = server.logs().filter {
        // An event counts only if the name, the game_id inside params and the current user all
        // match, so other tests' users on the shared server are ignored. game_id is read with ?.
        // in case params lacks it, while a missing event or user_id throws.
        it["event"].asString == event && it.getAsJsonObject("params")["game_id"]?.asInt == gameId && it["user_id"].asString == Config.getUserId()
    }

    @Test
    fun mediaAndTagsShowAndOpeningAndClosingAreLogged() {
        logIn("13800001301")
        val detail = openFromHome("Star Harbor")
        val tags = detail.findViewById<android.view.ViewGroup>(R.id.game_detail_tag_view_layout)
        val banner = detail.findViewById<Banner<*, *>>(R.id.banner_game_detail)
        // Waits for three separate loads: the tags inflated, the banner adapter set and the open
        // event logged.
        settle { tags.childCount > 0 && banner.adapter != null && eventsOf("open_game_detail", 101).isNotEmpty() }
        assertEquals(listOf("太空", "经营"), texts(tags))
        // Only the last path segment of each media url is compared, so the host in the answer does
        // not matter. The video comes before the image.
        val media = (banner.adapter as GameDetailBannerAdapter).list.map { it.url.substringAfterLast('/') }
        assertEquals(listOf("101.mp4", "101-1.png"), media)
        // Exactly one open event is expected; a duplicate log would fail here.
        assertEquals(1, eventsOf("open_game_detail", 101).size)

        detail.findViewById<View>(R.id.back).performClick()
        settle { eventsOf("close_game_detail", 101).isNotEmpty() }
        // Pressing back must log close_game_detail exactly once.
        assertEquals(1, eventsOf("close_game_detail", 101).size)
    }

    @Test
    fun rankingShowsTheTopPlayersAndTheAdSlotItsEntry() {
        val userId = logIn("13800001302")
        // Gives this user 42 minutes on game 104, which the first-place entry shows as 用户1302
        // 42分钟.
        server.addPlayTime(userId, 104, 42)
        val detail = openFromHome("Night Runner")
        val first = detail.findViewById<View>(R.id.iv_first_place)
        val ad = detail.findViewById<View>(R.id.game_detail_advertisement)
        // the ad view shows before its entry has loaded: wait for the entry itself
        val advertising = androidx.lifecycle.ViewModelProvider(detail)[com.dravovel.mobileirdc.ui.activity.GameDetailViewModel::class.java].getGameDetailAdvertisingLiveData()
        settle { first.contentDescription != null && advertising.value != null }
        assertEquals(View.VISIBLE, ad.visibility)
        assertEquals("用户1302 42分钟", first.contentDescription)
        // Only one player has play time, so the second-place slot is hidden.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.iv_second_place).visibility)

        ad.performClick()
        // If the click started nothing, nextStartedActivity is null and the !! chain throws.
        assertTrue(shadowOf(detail).nextStartedActivity.getStringExtra("url")!!.endsWith("#/shopCard"))
    }

    @Test
    fun theGamesBannerShowsAndOpensItsPage() {
        logIn("13800001308")
        val detail = openFromHome("Night Runner")
        val banner = detail.findViewById<View>(R.id.awards_image_area)
        settle { banner.visibility == View.VISIBLE }
        banner.performClick()
        assertTrue(shadowOf(detail).nextStartedActivity.getStringExtra("url")!!.endsWith("#/nightRunnerSeason"))
    }

    @Test
    fun bookingAnUpcomingGameAddsTheUserToItsBookedUsers() {
        logIn("13800001303")
        val detail = openFromHome("Sky Forge", 1)
        val control = detail.findViewById<View>(R.id.game_detail_bottom_control_view)
        // Waits for both the 预约 button and the text Tide Runner in the bottom control before
        // booking.
        settle { texts(control).contains("预约") && texts(control).contains("Tide Runner") }
        // A game that can only be booked offers no 开始游戏 button.
        assertTrue(!texts(control).contains("开始游戏"))

        TestServer.clickText(control, "预约")
        // The user's name 用户1303 appearing in the control marks the booking as recorded.
        settle { texts(control).contains("用户1303") }
        assertTrue(texts(control).containsAll(listOf("已预约", "用户1303")))

        // a booked game's button withdraws the booking
        TestServer.clickText(control, "已预约")
        // Withdrawing removes the name and brings back the 预约 label.
        settle { !texts(control).contains("用户1303") }
        assertTrue(texts(control).contains("预约"))
    }

    @Test
    fun underAgeLimitShowsTheAntiAddictionDialogInsteadOfStarting() {
        logIn("13800001304")
        // Authenticates the user with the shown name and id number through the request layer,
        // before the page opens.
        runBlocking { HttpRequestManger.instanceDelegate.authIdCard(0, "小明", "110101201501010011") }
        // a Monday morning: outside the hours a minor may play
        server.setClock(Clock.fixed(LocalDateTime.of(2026, 3, 2, 10, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()))
        // try/finally puts the system clock back, so a failure cannot leave later tests at the
        // fixed time.
        try {
            val detail = openFromHome("Iron Valley")
            val control = detail.findViewById<View>(R.id.game_detail_bottom_control_view)
            settle { texts(control).contains("开始游戏") }
            TestServer.clickText(control, "开始游戏")
            // The age check is a fragment tagged anti_addiction, found through the support
            // fragment manager rather than ShadowDialog.
            settle { detail.supportFragmentManager.findFragmentByTag("anti_addiction") != null }
            val dialog = detail.supportFragmentManager.findFragmentByTag("anti_addiction") as AntiAddictionDialog
            // A short extra wait so the fragment's dialog is showing when it is checked.
            settle(200)
            assertTrue(dialog.dialog!!.isShowing)
        } finally {
            server.setClock(Clock.systemDefaultZone())
        }
    }

    @Test
    fun quickCommentIsStored() {
        val userId = logIn("13800001305")
        val detail = openFromHome("Iron Valley")
        // Waits for the game name so the page has loaded before its comment button is used.
        settle { texts(detail.findViewById(R.id.tv_game_name)).contains("Iron Valley") }
        detail.findViewById<View>(R.id.game_detail_comment_btn).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dialog_user_comment_et).setText("坦克对战很过瘾，推荐大家来玩")
        dialog.findViewById<TextView>(R.id.dialog_user_comment_tv).performClick()
        // Waits for this user's comment only. single then throws if the same user's comment was
        // stored twice.
        settle { server.gameComments().any { it["user_id"].asString == userId } }
        val comment = server.gameComments().single { it["user_id"].asString == userId }
        // 102 is the id stored with the comment for Iron Valley, next to the exact text typed.
        assertEquals(listOf("102", "坦克对战很过瘾，推荐大家来玩"), listOf(comment["id"].asString, comment["content"].asString))
        // The dialog closes after the request, so it is waited on instead of being asserted at
        // once.
        settle { !dialog.isShowing }
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun shareSendsItsLogAndHandsTheGameToTheApp() {
        logIn("13800001306")
        // Installs a package named com.tencent.mm, the package the share intent is expected to
        // target.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager).installPackage(
            PackageInfo().apply { packageName = "com.tencent.mm"; applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" } })
        val detail = openFromHome("Paper Kingdom", 1)
        settle { texts(detail.findViewById(R.id.tv_game_name)).contains("Paper Kingdom") }
        detail.findViewById<View>(R.id.button_share).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.image_wei_xin_friend).performClick()
        // A lambda, so each call reads the log again.
        val shared = { server.logs().filter { it["event"].asString == "share" && it.getAsJsonObject("params")["sharePage"].asString == "game_detail" } }
        settle { shared().isNotEmpty() }
        // single requires exactly one share event for the game detail page.
        assertEquals("WEIXIN", shared().single().getAsJsonObject("params")["shareMedia"].asString)
        val sent = shadowOf(detail).nextStartedActivity
        // The share goes out as ACTION_SEND aimed at that package, with text starting with the
        // game name and a space.
        assertEquals(listOf(Intent.ACTION_SEND, "com.tencent.mm"), listOf(sent.action, sent.`package`))
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Paper Kingdom "))
    }

    @Test
    fun commentRowOpensItsDetailWhereAReplyShows() {
        logIn("13800001307")
        runBlocking {
            // Publishes 11 evaluations of game 104, rated 4, in order from 1 to 11.
            for (i in 1..11) HttpRequestManger.instanceDelegate.publishGameEvaluate(104, "第${i}条评价", "Night Runner", "", 4)
        }
        val detail = openFromHome("Night Runner")
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view_game_comment)
        // Waits for 第11条评价, the last one published, to reach the list.
        settle { texts(list).contains("第11条评价") }
        // the tab counts every evaluation, not the first page's ten
        assertEquals("11", texts(detail.findViewById(R.id.indicator_comment_count)).single())

        // The row at adapter position 1 opens the evaluation whose detail shows 第11条评价.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val evaluate = SettingsPath.next(detail, GameEvaluateDetailActivity::class.java)
        settle { texts(evaluate.findViewById(R.id.tv_game_evaluate)).contains("第11条评价") }
        // The enter area opens the same comment dialog layout as the quick comment, so the same
        // view ids reach its field and send button.
        evaluate.findViewById<View>(R.id.iv_evaluate_enter_area).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dialog_user_comment_et).setText("同意")
        dialog.findViewById<TextView>(R.id.dialog_user_comment_tv).performClick()
        val replies = evaluate.findViewById<RecyclerView>(R.id.relevant_reply_list)
        settle { texts(replies).contains("同意") }
        // The reply row shows the replier's name 用户1307 along with the reply text.
        assertTrue(texts(replies).containsAll(listOf("用户1307", "同意")))
        // the reply's own comment icon shows, so a reply to it can be started from the screen
        val replyIcon = replies.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_comment)
        // isShown alone would pass for a view of zero size, so the laid-out width and height are
        // checked too.
        assertTrue(replyIcon.isShown && replyIcon.width > 0 && replyIcon.height > 0)
    }
}
