package com.dravovel.mobileirdc.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.NewBookingUserBean
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.model.entity.KeyboardItem
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Lists fed with the beans their screens give them: gold products, booked users, the keyboard picker, fast-queue cards, the home beginner-guide games, discovery activities. */
@RunWith(RobolectricTestRunner::class)
class ListAdaptersTest {

    @get:Rule
    val fresh = FreshInstall()

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        ShadowLooper.idleMainLooper()
        return list
    }

    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.fill(id: Int) = (findViewById<View>(id).background as GradientDrawable).color!!.defaultColor

    @Test
    fun goldProductsShowCoinsAndPriceAndMoveTheSelection() {
        val adapter = GoldProductAdapter()
        adapter.setList(listOf(ProductData(id = 1, product_price = 6.0, goldCoin = 60), ProductData(id = 2, product_price = 30.0, goldCoin = 300)))
        val list = show(adapter)
        assertEquals("300", list.row(1).text(R.id.tv_gold_count))
        assertEquals("¥30.0", list.row(1).text(R.id.tv_gold_price))
        val highlight = ContextCompat.getColor(activity, R.color.color_fff9e2)
        assertEquals(highlight, list.row(0).fill(R.id.item_root_layout))
        adapter.setCurrentSelectIndex(1)
        ShadowLooper.idleMainLooper()
        assertEquals(2, adapter.getSelectedItem().id)
        assertEquals(highlight, list.row(1).fill(R.id.item_root_layout))
        assertEquals(ContextCompat.getColor(activity, R.color.white), list.row(0).fill(R.id.item_root_layout))
    }

    @Test
    fun bookedUsersShowTheirNames() {
        val list = show(NewBookingUsersAdapter(mutableListOf(NewBookingUserBean.UserBean(nickName = "小明"), NewBookingUserBean.UserBean(nickName = "小红"))))
        assertEquals("小红", list.row(1).text(R.id.item_booking_user_name_tv))
    }

    private fun keyboardRow(vararg items: KeyboardItem): RecyclerView {
        val adapter = SelectKeyboardCollectAndLocalAdapter()
        adapter.setKeyboards(items.toMutableList())
        return show(adapter)
    }

    @Test
    fun keyboardPickerShowsLocalAndCollectedNetworkKeyboards() {
        val list = keyboardRow(
            KeyboardItem(5, localKeyboardFile = File("我的键盘.json")),
            KeyboardItem(3, serverCustomKeyboard = ServerCustomKeyboard(hotkeyName = "FPS", isCollect = true))
        )
        assertEquals("我的键盘.json", list.row(0).text(R.id.tv_keyboard_name))
        assertEquals("FPS", list.row(1).text(R.id.tv_keyboard_name))
        assertEquals(ContextCompat.getColor(activity, R.color.color_f9dd4a), list.row(1).findViewById<TextView>(R.id.tv_keyboard_collection_state).currentTextColor)
    }

    @Test
    fun keyboardPickerShowsAnUncollectedKeyboardAsNotCollected() {
        val row = keyboardRow(KeyboardItem(3, serverCustomKeyboard = ServerCustomKeyboard(hotkeyName = "MOBA"))).row(0)
        assertEquals(ContextCompat.getColor(activity, R.color.color_60_white), row.findViewById<TextView>(R.id.tv_keyboard_collection_state).currentTextColor)
    }

    @Test
    fun fastQueueCardsTagTheFirstAndFollowTheSelection() {
        val adapter = QueueItemCardPayBottomRecyclerViewAdapter()
        adapter.setList(listOf(UseCardData(id = 1, name = "秒进卡", cost_gold_count = 30), UseCardData(id = 2, name = "加速卡", cost_gold_count = 10)))
        val list = show(adapter)
        assertEquals("¥10", list.row(1).text(R.id.tv_item_card_price))
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.tv_item_card_tag).visibility)
        assertEquals(View.GONE, list.row(1).findViewById<View>(R.id.tv_item_card_tag).visibility)
        assertEquals(1, adapter.getCurrentSelectItem().id)
        adapter.setCurrentSelectIndex(1)
        assertEquals(2, adapter.getCurrentSelectItem().id)
    }

    @Test
    fun beginnerGuideGamesShowNameAndIntroductionWithoutTags() {
        val row = show(CloudGameMultipleBeginnerGuideChildAdapter(mutableListOf(SpareadGame(name = "星露谷", gameIntroduction1 = "种田", highConfigAreaFlag = 1)))).row(0)
        assertEquals("星露谷", row.text(R.id.tv_game_name))
        assertEquals("种田", row.text(R.id.tv_game_description))
        assertEquals(View.GONE, row.findViewById<View>(R.id.text_high_config_tag).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.tv_game_new_booking).visibility)
    }

    @Test
    fun discoveryActivitiesShowTheirNames() {
        val adapter = DiscoveryActivityAdapter()
        adapter.setList(listOf(BannerData("", 1, "product_data", "充值活动", "", 1, 1), BannerData("", 2, "https://a", "周末福利", "b.png", 1, 1)))
        assertEquals("周末福利", show(adapter).row(1).text(R.id.tv_description))
    }
}
