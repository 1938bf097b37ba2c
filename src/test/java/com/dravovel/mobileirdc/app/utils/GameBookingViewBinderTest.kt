/*
 * Drives GameBookingViewBinder.bindBookingState on plain views of a bare activity and reads back
 * the button text, the card's clickability, the count text and the badge width. Every test goes
 * through bind, which sets or removes the cached user under user_info_data and replaces the stored
 * booking row, so the binder finds both where the app keeps them. Expected badge widths go through
 * AutoSizeUtils.dp2px so they are compared in pixels.
 */
package com.dravovel.mobileirdc.app.utils

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.GameBookingStatusBean
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import me.jessyan.autosize.utils.AutoSizeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The booking button and badge of a new game, from its stored booking state and the login. */
@RunWith(RobolectricTestRunner::class)
class GameBookingViewBinderTest {

    @get:Rule
    val fresh = FreshInstall()

    /**
     * Built per test instance, so each test gets its own activity and views.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val button = TextView(activity)
    private val card = CardView(activity)
    private val number = TextView(activity)
    /**
     * The badge starts 1 px wide, so the width checks below pass only once the binder has set it.
     */
    private val badge = ImageView(activity).apply { layoutParams = LinearLayout.LayoutParams(1, 1) }

    private fun bind(row: GameBookingStatusBean, loggedIn: Boolean = true) {
        // Logged in means a cached UserInfoData; removing the key makes even a booked row show as
        // bookable, as loggedOutUserCanAlwaysBook expects.
        if (loggedIn) CacheDoubleStaticUtils.put("user_info_data", UserInfoData(userId = "u1"))
        else CacheDoubleStaticUtils.remove("user_info_data")
        // The table is emptied before the one row goes in, so the binder finds only this game's
        // state.
        AppDatabase.getInstance().gameBookingStatusDao().run { delete(); insert(listOf(row)) }
        GameBookingViewBinder.bindBookingState(row.game_id, button, card, number, badge, activity)
    }

    private fun dp(value: Float) = AutoSizeUtils.dp2px(activity, value)

    @Test
    fun bookedGameShowsBookedAndItsCount() {
        bind(GameBookingStatusBean(game_id = 7, status = 1, virtual_num = 200, on_line_time = "5月1日"))
        assertEquals("已预约", button.text)
        assertFalse(card.isClickable)
        // The count text is on_line_time, a slash, the booked label and virtual_num 200.
        assertEquals("5月1日/已预约200", number.text)
        assertEquals(dp(150f), badge.layoutParams.width)
    }

    @Test
    fun loggedOutUserCanAlwaysBook() {
        bind(GameBookingStatusBean(game_id = 7, status = 1, virtual_num = 200, on_line_time = "5月1日"), loggedIn = false)
        assertEquals("预约", button.text)
        assertTrue(card.isClickable)
    }

    @Test
    fun unbookedGameCanBeBooked() {
        bind(GameBookingStatusBean(game_id = 7, status = 0, virtual_num = 200, on_line_time = "5月1日"))
        assertEquals("预约", button.text)
        assertTrue(card.isClickable)
    }

    @Test
    fun gameWithoutALaunchDateIsComingSoonOnASmallBadge() {
        // Without on_line_time the count text is replaced by the coming-soon text and the badge
        // narrows from 150 dp to 90 dp.
        bind(GameBookingStatusBean(game_id = 7, status = 1, virtual_num = 200))
        assertEquals("敬请期待", number.text)
        assertEquals(dp(90f), badge.layoutParams.width)
    }

    @Test
    fun millionBookingsTakeTheWideBadge() {
        // virtual_num 1000000 widens the badge to 240 dp, where 200 gave 150 dp.
        bind(GameBookingStatusBean(game_id = 7, status = 1, virtual_num = 1000000, on_line_time = "5月1日"))
        assertEquals(dp(240f), badge.layoutParams.width)
    }
}
