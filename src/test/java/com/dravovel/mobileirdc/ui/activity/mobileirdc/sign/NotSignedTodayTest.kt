package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.HomePath
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.TestServer.texts
import com.dravovel.mobileirdc.ui.activity.SettingsPath
import com.dravovel.mobileirdc.ui.activity.TaskCenterActivity
import com.dravovel.mobileirdc.ui.dialog.AuthenticationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The main screen's daily sign-in popup: for a logged-in user the server's sign count shows not signed today, once a day, and the dialogs after it. */
@RunWith(RobolectricTestRunner::class)
class NotSignedTodayTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    /** The root of the showing dialog whose views hold [text]. */
    private fun dialogWith(text: String): View? = ShadowDialog.getShownDialogs()
        .filter { it.isShowing }.map { it.window!!.decorView }.lastOrNull { text in texts(it) }

    private fun popup(): NotSignedTodayDialog? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .firstNotNullOfOrNull { find(it.window!!.decorView) }

    private fun find(view: View): NotSignedTodayDialog? = view as? NotSignedTodayDialog
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    /** The reward video's close reports of the sign slot sent for [userId]: whether each was verified. */
    private fun rewardVideoClosed(userId: String) = TestServer.server.logs().filter {
        it["event"].asString == "ad_load" && it["type"].asInt == 2 && it["user_id"].asString == userId &&
            it.getAsJsonObject("params")["ad_id"].asString == RuntimeEnvironment.getApplication().getString(R.string.SIGN_REWARD_ID)
    }.map { it.getAsJsonObject("params")["is_reward_verified"].asBoolean }

    /** The main screen with the popup showing, once the start's sign config has come. */
    private fun mainWithPopup(phone: String): String {
        val userId = HomePath.logIn(phone)
        val main = HomePath.openMain()
        settle { main.appViewModel.getSignRewardConfig() != null && popup()?.findViewById<TextView>(R.id.days)?.text?.isNotEmpty() == true }
        // the day's rewards, given with its count: the list laid out now, whether or not the window's frame has come yet
        val rewards = popup()!!.findViewById<View>(R.id.sign_in_succeeded_reward_list_second)
        rewards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rewards.layout(0, 0, rewards.measuredWidth, rewards.measuredHeight)
        return userId
    }

    @Test
    fun aUserNotSignedTodaySignsFromThePopupThenSeesTomorrowsRewardsAndThePopupStaysAwayThatDay() {
        val userId = mainWithPopup("13800002701")
        // today's rewards, listed
        assertTrue(texts(popup()!!).toString(), "15分钟部分游戏畅玩" in texts(popup()!!))
        popup()!!.findViewById<View>(R.id.sign_time).performClick()
        settle { dialogWith("知道了") != null && popup() == null }
        assertNull(popup())
        val succeeded = dialogWith("知道了")!!
        assertTrue(texts(succeeded).toString(), "15分钟部分游戏畅玩" in texts(succeeded))
        // the server's config turned the ads on: the video played, its reward verified and closed, before the sign
        settle { rewardVideoClosed(userId).isNotEmpty() }
        assertEquals(listOf(true), rewardVideoClosed(userId))

        settle(500)
        succeeded.findViewById<View>(R.id.got_it).performClick()
        // tomorrow, day 2, gives a 秒进卡 first
        settle { dialogWith("24小时秒进游戏") != null }
        val tomorrow = dialogWith("24小时秒进游戏")!!
        assertTrue(texts(tomorrow).toString(), "- 还差 6 天领取畅玩会员 -" in texts(tomorrow))

        // closing it lets the main screen go on to the daily real-name prompt
        tomorrow.findViewById<View>(com.dravovel.bear.R.id.image_close).performClick()
        settle { AuthenticationDialog.isShownToday() }
        assertTrue(AuthenticationDialog.isShownToday())

        HomePath.openMain()
        settle(1000)
        assertNull(popup())
    }

    @Test
    fun withTheAdsOffTheServersConfigSaysThePopupSignsWithNoVideo() {
        TestServer.server.setSignAdEnabled(false)
        try {
            val userId = mainWithPopup("13800002703")
            popup()!!.findViewById<View>(R.id.sign_time).performClick()
            settle { dialogWith("知道了") != null && popup() == null }
            assertTrue(texts(dialogWith("知道了")!!).toString(), "15分钟部分游戏畅玩" in texts(dialogWith("知道了")!!))
            assertEquals(emptyList<Boolean>(), rewardVideoClosed(userId))
        } finally {
            TestServer.server.setSignAdEnabled(true)
        }
    }

    @Test
    fun aUserWhoSignedInTheTaskCentreGetsNoPopup() {
        HomePath.logIn("13800002702")
        val main = HomePath.openMain()
        settle { popup() != null }
        popup()!!.findViewById<View>(com.dravovel.bear.R.id.image_close).performClick()
        SettingsPath.openMe(main).findViewById<View>(R.id.layout_sign).performClick()
        val tasks = SettingsPath.next(main, TaskCenterActivity::class.java).window.decorView
        settle { "每日签到" in texts(tasks) }
        HomePath.row(tasks, "签到").performClick()
        settle { "已完成" in texts(tasks) }

        // the popup's day forgotten, only the server's sign count keeps it away
        SPStaticUtils.remove("not_signed_today_popup_day")
        HomePath.openMain()
        settle { AuthenticationDialog.isShownToday() }
        assertTrue(AuthenticationDialog.isShownToday())
        assertNull(popup())
    }
}
