/*
 * Opens the task center from the "me" tab of a stored user whose task 2 the test server has marked
 * finished. It waits for the listed tasks and receives that task's reward through its 领取 button.
 * It then asks the server directly for the same reward, so a second claim is shown to be refused
 * with a message.
 */
package com.dravovel.mobileirdc.ui.activity

import android.view.View
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.HomePath
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.TestServer.texts
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Task center, opened from "me": lists the server's tasks; a finished task's reward is received once. */
@RunWith(RobolectricTestRunner::class)
class TaskCenterTest {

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
    fun listsTasksAndReceivesAFinishedTasksRewardOnce() {
        SettingsPath.storeUser("13800000401")
        // The task is finished on the server before the screen opens, so the first load already
        // shows it as claimable.
        TestServer.server.finishTask("13800000401", 2)
        val main = SettingsPath.openMain()
        HomePath.row(SettingsPath.openMe(main), "任务中心").performClick()
        val root = SettingsPath.next(main, TaskCenterActivity::class.java).window.decorView
        // The list loads asynchronously, so this waits for the claim button's text before checking
        // all the labels.
        settle { "领取" in texts(root) }
        assertTrue(texts(root).containsAll(listOf("日常任务", "每日签到", "开始任务", "挑战任务", "邀请好友 3", "去邀请", "领取")))

        val receive = ArrayList<View>().also { root.findViewsWithText(it, "领取", View.FIND_VIEWS_WITH_TEXT) }
        (receive.single().parent as View).performClick()
        settle { "已完成" in texts(root) }
        assertEquals("领取成功", TestServer.latestToast())
        assertFalse("领取" in texts(root))

        // The claim is repeated straight through the request manager, without the screen, to read
        // the server's refusal message.
        val again = runBlocking { HttpRequestManger.instanceDelegate.receiveTaskReward(3, 2, 2, 20) }
        assertEquals("奖励已领取", again.message)
    }
}
