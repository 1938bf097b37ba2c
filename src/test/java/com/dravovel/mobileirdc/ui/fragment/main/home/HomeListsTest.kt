/*
 * Drives the home page of MainActivity against the test server. The HomePath helpers open the
 * screen for a phone, pick a tab, find its list and scroll to a row, and texts reads what is on
 * screen. Each test taps a game, banner, "more" link, booking button, search row or the cloud PC
 * entry. It then checks the intent Robolectric recorded, the server's logs or bookings, or the
 * local database. Asynchronous loads are waited on with settle or expect. The started helper
 * consumes recorded intents one at a time, so its calls must follow the order in which screens are
 * opened.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.HomePath.home
import com.dravovel.mobileirdc.HomePath.list
import com.dravovel.mobileirdc.HomePath.row
import com.dravovel.mobileirdc.HomePath.scrolledTo
import com.dravovel.mobileirdc.HomePath.tab
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.server
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.TestServer.texts
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.db.BeginnerGuideGameData
import com.dravovel.mobileirdc.data.model.entity.CloudGameBeginnerGuideData
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple10Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple2Data
import com.dravovel.mobileirdc.data.model.entity.LimitedTimeFreeGamesData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.game.GameMoreTypeActivity
import com.dravovel.mobileirdc.ui.activity.game.GameSearchActivity
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.adapter.CloudGameTagAdapter
import com.dravovel.mobileirdc.ui.dialog.MessagePushPermissionDialog
import com.dravovel.mobileirdc.ui.view.CloudGameMultiple10ItemBinderLayout
import com.dravovel.mobileirdc.ui.view.CloudGameNewGameBookingChildLayout
import com.dravovel.mobileirdc.ui.view.CloudGameNewGameBookingItemLayout
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home page's lists, from the main screen of a logged-in user: tabs, modules, more, booking, search, cloud PC (the footer: FeedbackTest). */
@RunWith(RobolectricTestRunner::class)
class HomeListsTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    /** The view of the first module of [kind] in [modules], scrolled to. */
    private fun module(modules: RecyclerView, kind: Class<*>): View {
        // indexOfFirst gives -1 when no entry of that kind is in the adapter's data, and no view
        // holder exists for -1, so the lookup below cannot succeed.
        val position = (modules.adapter as BaseBinderAdapter).data.indexOfFirst { kind.isInstance(it) }
        // A module below the fold has no holder until the RecyclerView lays it out on the main
        // looper, hence the wait before reading it.
        modules.scrollToPosition(position)
        settle { modules.findViewHolderForAdapterPosition(position) != null }
        return modules.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Runs the main looper until [done] holds, and fails when it does not. */
    private fun expect(done: () -> Boolean) {
        // settle alone only waits; the assert turns a condition that never came true into a test
        // failure.
        settle(done = done)
        assertTrue(done())
    }

    /**
     * Matches by event name and params.gameId; the safe calls make an entry without params or
     * gameId count as no match instead of throwing.
     */
    private fun logged(event: String, gameId: Int) = server.logs().any {
        it["event"].asString == event && it.getAsJsonObject("params")?.get("gameId")?.asInt == gameId
    }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each call checks the next
     * start in order and a second call cannot see the same intent.
     */
    private fun started(activity: Activity, target: Class<*>): Intent =
        shadowOf(activity).nextStartedActivity.also { assertEquals(target.name, it.component!!.className) }

    @Test
    fun tabShowsItsModulesWithTheServersGames() {
        val page = tab(home("13800001201"), 0)
        // For each game in turn, the tab's list is scrolled until the game's row is in view, and
        // its name must be among that row's texts.
        for (game in listOf("Night Runner", "Iron Valley", "Star Harbor")) assertTrue(texts(scrolledTo(list(page), game)).contains(game))
        // the modules' games that came into view are logged
        expect { server.logs().any { it["event"].asString == "module_exposure" && it.getAsJsonObject("params")["gameIds"].asJsonArray.size() > 0 } }
    }

    @Test
    fun tappingAGameOpensItsDetailAndLogsIt() {
        val main = home("13800001202")
        scrolledTo(list(tab(main, 0)), "Iron Valley").performClick()
        // The game_id extra defaults to 0, so a missing extra fails the comparison with 102.
        assertEquals(102, started(main, GameDetailActivity::class.java).getIntExtra("game_id", 0))
        // The detail log is awaited; once it has arrived, the module click log is asserted without
        // a further wait.
        expect { logged("cloud_game_home_to_game_detail", 102) }
        assertTrue(logged("cloud_game_module_click", 102))
    }

    @Test
    fun thePlayButtonOfAPlayableGameOpensItsDetail() {
        val main = home("13800001214")
        val row = scrolledTo(list(tab(main, 0)), "Iron Valley")
        // The label marks this row as the playable kind, whose button is expected to open the
        // detail rather than a booking.
        assertEquals("秒玩", row.findViewById<TextView>(R.id.tv_start_game).text)
        row.findViewById<View>(R.id.cd_start_game).performClick()
        assertEquals(102, started(main, GameDetailActivity::class.java).getIntExtra("game_id", 0))
    }

    @Test
    fun theUserLoadedAgainAfterAPaymentKeepsTheTabsPageShown() {
        val main = home("13800001209")
        val page = tab(main, 0)
        // The user object is captured before the payment, so the wait below can tell when a
        // different one has been loaded.
        val user = main.appViewModel.getUserInfoDataLiveData().value
        // HomeViewModel is scoped to the HomeFragment found among the main screen's fragments; its
        // scope's running jobs show whether the reload has finished.
        val homeModel = ViewModelProvider(main.supportFragmentManager.fragments.first { it is HomeFragment })[HomeViewModel::class.java]
        main.appViewModel.onPaySuccess()
        // the new user reloads the home page: done once its view model has nothing left running
        settle { main.appViewModel.getUserInfoDataLiveData().value !== user && homeModel.viewModelScope.coroutineContext.job.children.none() }
        // The page taken before the payment must still be attached after the reload, and its list
        // must still open a game.
        assertTrue(page.requireView().isAttachedToWindow)
        scrolledTo(list(page), "Iron Valley").performClick()
        assertEquals(102, started(main, GameDetailActivity::class.java).getIntExtra("game_id", 0))
    }

    @Test
    fun theStoredBeginnerGuideGamesLeadTheFirstTabAndOneOpensItsDetail() {
        // Game 102 is stored as a beginner-guide game before the main screen exists, so the first
        // tab's guide module has a stored game to show.
        runBlocking { AppDatabase.getInstance().beginnerGuideGameDao().insert(BeginnerGuideGameData(gameId = 102)) }
        val main = home("13800001212")
        val guide = module(list(tab(main, 0)), CloudGameBeginnerGuideData::class.java)
        // The guide's game details arrive asynchronously, so the name is awaited before the
        // description is read.
        expect { "Iron Valley" in texts(guide) }
        assertTrue("A tank battle game." in texts(guide))
        row(guide, "Iron Valley").performClick()
        assertEquals(102, started(main, GameDetailActivity::class.java).getIntExtra("game_id", 0))
    }

    @Test
    fun bannerModuleEndsWithTheUsersBannersAndOneOpensItsLink() {
        val main = home("13800001210")
        val banner = module(list(tab(main, 1)), CloudGameMultiple10Data::class.java) as CloudGameMultiple10ItemBinderLayout
        // the last card (the loop puts a copy of the last before the first)
        banner.banner.setCurrentItem(banner.banner.realCount, false)
        // With two banners, realCount is 2: item 0 is the copy of the last card and items 1 and 2
        // are the real ones. Item 2 is therefore the last real card, "Daily gift".
        expect { "Daily gift" in texts(banner) }
        row(banner, "Daily gift").performClick()
        // Only the end of the URL is checked, the fragment that names the page.
        assertTrue(started(main, BannerWebViewActivity::class.java).getStringExtra("url")!!.endsWith("#/dayGift"))
    }

    @Test
    fun moreOpensTheModulesGamesAndLoadsTheNextPage() {
        val main = home("13800001203")
        module(list(tab(main, 1)), CloudGameMultiple2Data::class.java).findViewById<View>(R.id.layout_more).performClick()
        // Robolectric records started activities without launching them, so GameMoreTypeActivity
        // is built from the recorded intent.
        val more = Robolectric.buildActivity(GameMoreTypeActivity::class.java, started(main, GameMoreTypeActivity::class.java)).setup().get()
        val games = more.findViewById<RecyclerView>(R.id.rl_game_more)
        settle { games.adapter!!.itemCount > GameMoreTypeActivity.PAGE_SIZE }
        assertEquals("网游精选", more.findViewById<TextView>(R.id.toolbar_title).text)
        // the end of the first page asks for the second
        games.scrollToPosition(games.adapter!!.itemCount - 1)
        // The data list is read once, so the wait below sees the second page only if the adapter
        // appends to this same list.
        val loaded = (games.adapter as CloudGameTagAdapter).data
        expect { loaded.size > GameMoreTypeActivity.PAGE_SIZE }
        // Dropping the first PAGE_SIZE games leaves only the second page, which must hold exactly
        // these two games in this order.
        assertEquals(listOf("Iron Valley", "Star Harbor"), loaded.drop(GameMoreTypeActivity.PAGE_SIZE).map { it.name })
    }

    @Test
    fun bookingAnUpcomingGameStoresAndShowsItBooked() {
        // Clearing any stored status of game 201 makes the button start as "预约", whatever earlier
        // runs left.
        AppDatabase.getInstance().gameBookingStatusDao().delete(201)
        val main = home("13800001204")
        val modules = list(tab(main, 1))
        assertEquals("预约", scrolledTo(modules, "Sky Forge").findViewById<TextView>(R.id.tv_start_game).text)
        scrolledTo(modules, "Sky Forge").findViewById<View>(R.id.cd_start_game).performClick()
        // The booking button opens a plain dialog, which the shadow exposes as the latest one
        // shown.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.game_appointment_contact_et).setText("13800001204")
        val play = dialog.findViewById<EditText>(R.id.game_appointment_play_et)
        val count = dialog.findViewById<TextView>(R.id.game_appointment_input_tv)
        // the counter turns red at the limit and back once the text is shorter
        play.setText("造".repeat(50))
        // Fifty characters reach the limit shown by the counter's "/50", where its colour must be
        // red.
        assertEquals(dialog.context.getColor(R.color.red), count.currentTextColor)
        play.setText("造飞艇")
        // "造飞艇" has three characters, so the counter reads 3/50.
        assertEquals("3/50", count.text.toString())
        assertNotEquals(dialog.context.getColor(R.color.red), count.currentTextColor)
        dialog.findViewById<View>(R.id.game_appointment_submit_cv).performClick()
        // Status 1 in the local booking table is what this test counts as booked.
        expect { AppDatabase.getInstance().gameBookingStatusDao().getByGameId(201)?.status == 1 }
        // The list's text must change before the row is scrolled to and read again.
        expect { texts(modules).contains("已预约") }
        assertEquals("已预约", scrolledTo(modules, "Sky Forge").findViewById<TextView>(R.id.tv_start_game).text)
        // The server's booking must carry both the game and the contact typed into the dialog.
        assertTrue(server.bookings().any { it["game_id"].asInt == 201 && it["contact_way"].asString == "13800001204" })
    }

    @Test
    fun bookingWithNoContactTurnsTheContactHintRed() {
        val modules = list(tab(home("13800001213"), 1))
        scrolledTo(modules, "Sky Forge").findViewById<View>(R.id.cd_start_game).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("预约游戏"))
        val contact = dialog.findViewById<EditText>(R.id.game_appointment_contact_et)
        assertEquals("请输入联系方式", contact.hint)
        // Submitting with the contact empty must colour its hint red and leave the dialog open.
        dialog.findViewById<View>(R.id.game_appointment_submit_cv).performClick()
        assertEquals(dialog.context.getColor(R.color.red), contact.currentHintTextColor)
        assertTrue(dialog.isShowing)
    }

    /** The search screen, opened from the home page's search row. */
    private fun search(phone: String): GameSearchActivity {
        val main = home(phone)
        tab(main, 0)
        main.findViewById<View>(R.id.edit_search).performClick()
        // The search screen is built from the intent the home page recorded, as Robolectric does
        // not start it.
        return Robolectric.buildActivity(GameSearchActivity::class.java, started(main, GameSearchActivity::class.java)).setup().get()
    }

    @Test
    fun searchRowOpensItsGame() {
        val search = search("13800001206")
        // TextView.onEditorAction passes the action to the field's editor listener, as the
        // keyboard's search key would.
        search.findViewById<EditText>(R.id.edit_search).apply { setText("iron") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val rows = search.findViewById<RecyclerView>(R.id.rl_search_game)
        // The query is lower case while the match is "Iron Valley".
        expect { "Iron Valley" in texts(rows) }
        row(rows, "Iron Valley").performClick()
        assertEquals(102, started(search, GameDetailActivity::class.java).getIntExtra("game_id", 0))
        expect { logged("search_game_success", 102) }
    }

    @Test
    fun searchWithoutMatchShowsTheEmptyCard() {
        val search = search("13800001211")
        search.findViewById<EditText>(R.id.edit_search).apply { setText("no such game") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val empty = search.findViewById<View>(R.id.layout_empty_game_search)
        expect { empty.visibility == View.VISIBLE }
        search.findViewById<View>(R.id.cv_empty_game_search).performClick()
        // The empty card's button is expected to send its own log event.
        expect { server.logs().any { it["event"].asString == "search_page_click_empty_game_button" } }
    }

    @Test
    fun cloudPcPageListsTheServersMachines() {
        val main = home("13800001207")
        main.findViewById<View>(R.id.discovery_layout).performClick()
        // The cloud PC page loads its machines from the server, so the first plan's name is
        // awaited.
        expect { "畅玩型" in texts(main.window.decorView) }
        assertTrue(texts(main.window.decorView).containsAll(listOf("畅玩型", "标准型", "4核 8G，办公与轻度游戏")))
        // Before the tap only the first plan's description is asserted; tapping the second plan
        // must bring up its own description.
        row(main.window.decorView, "标准型").performClick()
        assertTrue("8核 16G，大型游戏" in texts(main.window.decorView))
    }

    @Test
    fun bookingWithPushOffOffersTheNotificationSettings() {
        val main = home("13800001208")
        (main.application as App).initSdks()
        // Notifications are switched off through the shadow NotificationManager before the booking
        // tap.
        shadowOf(main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val modules = list(tab(main, 2))
        val booking = (module(modules, LimitedTimeFreeGamesData::class.java) as CloudGameNewGameBookingItemLayout).gameRecyclerView
        // Position 1 is the first game, as the child list starts with its header, and its holder
        // appears only after layout.
        settle { booking.findViewHolderForAdapterPosition(1) != null }
        (booking.findViewHolderForAdapterPosition(1)!!.itemView as CloudGameNewGameBookingChildLayout).gameBookingStatusView.performClick()
        expect { main.supportFragmentManager.fragments.any { it is MessagePushPermissionDialog } }
        val prompt = main.supportFragmentManager.fragments.first { it is MessagePushPermissionDialog }
        assertTrue(texts(prompt.requireView()).containsAll(listOf("开启消息通知", "去开启")))
        prompt.requireView().findViewById<View>(R.id.message_push_permission_confirm).performClick()
        // The confirm button starts an activity for a result, which the shadow records with its
        // request code.
        val settings = shadowOf(main).nextStartedActivityForResult
        assertEquals(MainActivity.REQUEST_NOTIFICATION_SETTINGS, settings.requestCode)
        // receiveResult hands RESULT_OK back to the main screen for that intent, as a return from
        // the settings screen would; the permission log is then awaited.
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null)
        expect { server.logs().any { it["event"].asString == "message_push_permission" } }
    }
}
