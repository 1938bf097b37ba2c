/*
 * Drives two list adapters inside a plain activity and reads their rows back. Each test fills an
 * adapter with beans and hands it to show, which mounts a RecyclerView and forces a 1080 by 1920
 * layout. The small View extensions then pull rows by adapter position and read text and
 * background colour from them. The gold test also moves the selection and reads both rows again.
 */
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
import com.dravovel.mobileirdc.data.model.bean.ProductData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The lists no screen of this build shows yet (nothing constructs them): gold products, discovery activities. */
@RunWith(RobolectricTestRunner::class)
class ListAdaptersTest {

    @get:Rule
    val fresh = FreshInstall()

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The layout manager goes on before the adapter. The explicit measure and layout after idling
     * the looper create view holders for every position that fits, so row can find them even
     * before the window has its frame.
     */
    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        ShadowLooper.idleMainLooper()
        // laid out now, whether or not the window's frame has come yet
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * Throws when the position has no bound view holder, for example a row that lies off screen.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Works only when the view's background is a GradientDrawable with a colour set; it compares
     * the default colour of that colour state list.
     */
    private fun View.fill(id: Int) = (findViewById<View>(id).background as GradientDrawable).color!!.defaultColor

    @Test
    fun goldProductsShowCoinsAndPriceAndMoveTheSelection() {
        val adapter = GoldProductAdapter()
        // With two products, row 1 must show 300 coins and its 30.0 price as ¥30.0. Before
        // setCurrentSelectIndex is called, row 0 carries the highlight.
        adapter.setList(listOf(ProductData(id = 1, product_price = 6.0, goldCoin = 60), ProductData(id = 2, product_price = 30.0, goldCoin = 300)))
        val list = show(adapter)
        assertEquals("300", list.row(1).text(R.id.tv_gold_count))
        assertEquals("¥30.0", list.row(1).text(R.id.tv_gold_price))
        val highlight = ContextCompat.getColor(activity, R.color.color_fff9e2)
        assertEquals(highlight, list.row(0).fill(R.id.item_root_layout))
        // The looper must idle before the rows are rebound. Afterwards row 1 is highlighted, row 0
        // is white, and getSelectedItem returns the product with id 2.
        adapter.setCurrentSelectIndex(1)
        ShadowLooper.idleMainLooper()
        assertEquals(2, adapter.getSelectedItem().id)
        assertEquals(highlight, list.row(1).fill(R.id.item_root_layout))
        assertEquals(ContextCompat.getColor(activity, R.color.white), list.row(0).fill(R.id.item_root_layout))
    }

    @Test
    fun discoveryActivitiesShowTheirNames() {
        val adapter = DiscoveryActivityAdapter()
        // Only the second banner is read: its fourth argument is what tv_description shows in row
        // 1.
        adapter.setList(listOf(BannerData("", 1, "product_data", "充值活动", "", 1, 1), BannerData("", 2, "https://a", "周末福利", "b.png", 1, 1)))
        assertEquals("周末福利", show(adapter).row(1).text(R.id.tv_description))
    }
}
