/*
 * Tests two parts of the home modules without the main screen. The first binds one
 * LimitedTimeFreeGamesData of two games through LimitedTimeFreeGamesItemBinder into a
 * BaseBinderAdapter inside a bare activity. Its listener records only booking clicks. The test
 * checks the labels, which game's image carries the border, and that a tap on an unselected game
 * selects it. A tap on the selected game or on the module background then books it. The second
 * test calls the top-ranking and selected-collection fetches directly against the test server.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord.SpareadModule
import com.dravovel.mobileirdc.data.model.entity.LimitedTimeFreeGamesData
import com.dravovel.mobileirdc.http.HttpInitializer
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.LimitedTimeFreeGamesItemBinder
import com.dravovel.mobileirdc.ui.view.CloudGameNewGameBookingChildLayout
import com.dravovel.mobileirdc.ui.view.CloudGameNewGameBookingItemLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Modules of a home tab: the limited-time free games, the top ranking and the selected collection. */
@RunWith(RobolectricTestRunner::class)
class HomeModulesTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @Test
    fun limitedTimeFreeModuleSelectsAGameOnTheFirstTapAndBooksItOnTheSecond() {
        // Collects the name of each game passed to onBookingClick; the other callbacks are left
        // empty.
        val booked = mutableListOf<String>()
        val binder = LimitedTimeFreeGamesItemBinder(object : LimitedTimeFreeGamesItemBinder.CloudGameNewGameBookingItemBinderClickListener {
            override fun onVideoPlayerClick() {}
            override fun onBookingClick(data: NewGameBooking) { booked.add(data.name) }
            override fun onBookingSelected(data: NewGameBooking) {}
            override fun reportExposure(position: Int, exposureType: Int, gameIds: MutableList<Int>, gameNames: MutableList<String>) {}
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = BaseBinderAdapter().addItemBinder(LimitedTimeFreeGamesData::class.java, binder)
        // Star Harbor gives a booked count of 12, shown as "12人已预约". Iron Valley gives an online
        // time, which the module shows reformatted and followed by "上线".
        adapter.setList(listOf(LimitedTimeFreeGamesData(listOf(
            NewGameBooking(gameId = 101, name = "Star Harbor", virtualNum = 12, spareadModuleInfo = SpareadModule(nameSwitch = 2)),
            NewGameBooking(gameId = 102, name = "Iron Valley", virtualNum = 7, onLineTime = "2026-06-15")
        ))))
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // Idling the main looper lets the RecyclerView lay out its holders before they are looked
        // up.
        ShadowLooper.idleMainLooper()

        val module = list.findViewHolderForAdapterPosition(0)!!.itemView as CloudGameNewGameBookingItemLayout
        val texts = TestServer.texts(module)
        assertTrue(texts.containsAll(listOf("限免游戏", "Star Harbor", "12人已预约", "Iron Valley", "06.15上线")))
        // the child list starts with its header, so Star Harbor is its second row and Iron Valley its third
        val starHarbor = module.gameRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView as CloudGameNewGameBookingChildLayout
        val ironValley = module.gameRecyclerView.findViewHolderForAdapterPosition(2)!!.itemView as CloudGameNewGameBookingChildLayout
        // Before any tap, the first game already carries the border, so it starts selected.
        assertTrue(starHarbor.gameImageView.borderWidth > 0)
        ironValley.performClick()
        // A tap on a game that is not selected books nothing.
        assertEquals(emptyList<String>(), booked)
        // the selected game carries the border
        ShadowLooper.idleMainLooper()
        // After the looper runs, the border has moved to the tapped game and is gone from the
        // first.
        assertTrue(ironValley.gameImageView.borderWidth > 0)
        assertTrue(starHarbor.gameImageView.borderWidth == 0f)
        ironValley.performClick()
        module.backgroundImageView.performClick()
        // The second tap on the now-selected game and the tap on the background each book the
        // selected game, hence two entries of one name.
        assertEquals(listOf("Iron Valley", "Iron Valley"), booked)
    }

    @Test
    fun rankingGoesByPlayersAndTheCollectionIsTheOneOfItsModule() = runBlocking(Dispatchers.IO) {
        HttpInitializer.configureClient()
        // The ranking must come back ordered by online players, highest first; onlineNumber is a
        // string, so the expected values are strings.
        assertEquals(listOf("1200", "860", "430", "95"), getTopRankingListByAsync2()!!.map { it.onlineNumber }.take(4))
        val modules = arrayListOf(SpareadModule(id = 11, moduleType = 2), SpareadModule(id = 13, moduleType = 12))
        // Modules 11 of type 2 and 13 of type 12 give three games, while module 11 alone gives
        // none, so the collection follows the type-12 module.
        assertEquals(3, getSelectedCollectionGameByAsync2(modules)!!.size)
        assertEquals(0, getSelectedCollectionGameByAsync2(arrayListOf(SpareadModule(id = 11, moduleType = 2)))!!.size)
    }
}
