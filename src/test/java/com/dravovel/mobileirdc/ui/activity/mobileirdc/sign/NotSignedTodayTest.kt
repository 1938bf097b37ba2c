package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign

import android.view.View
import android.view.ViewGroup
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    @Test
    fun aUserNotSignedTodaySignsFromThePopupThenSeesTomorrowsRewardsAndThePopupStaysAwayThatDay() {
        HomePath.logIn("13800002701")
        HomePath.openMain()
        settle { popup() != null && "15分钟部分游戏畅玩" in texts(popup()!!) }
        popup()!!.findViewById<View>(R.id.sign_time).performClick()
        settle { dialogWith("知道了") != null && popup() == null }
        assertNull(popup())
        val succeeded = dialogWith("知道了")!!
        assertTrue(texts(succeeded).toString(), "15分钟部分游戏畅玩" in texts(succeeded))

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
