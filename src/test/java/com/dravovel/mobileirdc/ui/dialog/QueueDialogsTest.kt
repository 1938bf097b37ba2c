/*
 * Opens each queue-screen dialog on a bare activity, idles the looper, then taps one button.
 * Lambdas or listeners count which action ran. Where two dialogs are opened in one test, the
 * counts carry over, so each assertion checks the total after both taps. The banner test sends raw
 * touch events through tap. The last test checks the equality rules of MobileGameServerData
 * without any view.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.TestServer.idle
import com.dravovel.mobileirdc.TestServer.textView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.dravovel.mobileirdc.ui.view.UseFastQueueItemCardDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The queue screen's dialogs (frozen place, quit or use a card, continue queueing, long-queue banner) and the mobile game server choice. */
@RunWith(RobolectricTestRunner::class)
class QueueDialogsTest {

    @get:Rule
    val fresh = FreshInstall()

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun frozenPlaceGoesBackToTheQueueOnlyFromItsButton() {
        var dismissed = 0
        var back = 0
        // The first lambda counts dismissals; the second counts returns to the queue.
        val dialog = QueueFrozenQueueDialog.create(activity, { dismissed++ }, { back++ })
        idle()
        assertEquals("已冻结排队名次", dialog.findViewById<TextView>(R.id.iv_dialog_title).text)
        // btn_cancel_queue runs both: back to the queue, then dismissed.
        dialog.findViewById<View>(com.dravovel.bear.R.id.btn_cancel_queue).performClick()
        assertEquals(1, back)
        assertEquals(1, dismissed)
        idle()
        val other = QueueFrozenQueueDialog.create(activity, { dismissed++ }, { back++ })
        idle()
        // btn_no_cancel_queue only dismisses, so back stays at 1 and dismissed reaches 2.
        other.findViewById<View>(R.id.btn_no_cancel_queue).performClick()
        idle()
        assertEquals(1, back)
        assertEquals(2, dismissed)
    }

    @Test
    fun quitOrStayRunsTheChosenAction() {
        val done = mutableListOf<String>()
        // The first lambda quits and the second uses a card.
        val dialog = QueueQuitStayDialog.create(activity, { done += "quit" }, { done += "card" }).also { idle() }
        assertEquals("使用秒进卡可以更快进入游戏哦", dialog.findViewById<TextView>(com.dravovel.bear.R.id.tv_title).text)
        dialog.findViewById<View>(R.id.btn_user_card).performClick()
        QueueQuitStayDialog.create(activity, { done += "quit" }, { done += "card" }).also { idle() }
            .findViewById<View>(com.dravovel.bear.R.id.btn_cancel).performClick()
        // Each dialog records one action: card from btn_user_card, then quit from the cancel
        // button.
        assertEquals(listOf("card", "quit"), done)
    }

    @Test
    fun queueHistoryContinueConnectsAndCancelDoesNot() {
        var connected = 0
        val dialog = QueueHistoryInfoDialog.create(activity) {}.also { idle() }
        // The connect listener is set after creation rather than passed to create, and only 继续
        // calls it.
        dialog.setConnectListener(object : QueueHistoryInfoDialog.ConnectListener {
            override fun connect() { connected++ }
        })
        assertTrue(dialog.textView("监测到您正在队列中\n是否继续排队？") != null)
        dialog.textView("取消")!!.performClick()
        assertEquals(0, connected)
        val again = QueueHistoryInfoDialog.create(activity) {}.also { idle() }
        again.setConnectListener(object : QueueHistoryInfoDialog.ConnectListener {
            override fun connect() { connected++ }
        })
        again.textView("继续")!!.performClick()
        assertEquals(1, connected)
    }

    @Test
    fun fastQueueCardIsUsedOnlyFromItsButton() {
        val cards = listOf(UseCardData(id = 1, name = "秒进卡"), UseCardData(id = 2, name = "秒进卡"))
        var used = 0
        val dialog = UseFastQueueItemCardDialog.create(activity, cards) { used++ }.also { idle() }
        // The two cards give the count 2 in the message, one per list element, even though their
        // names are the same.
        assertEquals("当前可用秒进卡: 2张", dialog.findViewById<TextView>(R.id.tv_message).text)
        dialog.findViewById<View>(com.dravovel.bear.R.id.btn_cancel).performClick()
        assertEquals(0, used)
        UseFastQueueItemCardDialog.create(activity, cards) { used++ }.also { idle() }
            .findViewById<View>(R.id.btn_user_card).performClick()
        assertEquals(1, used)
    }

    /**
     * Sends a down and an up event at the same point, 10 ms apart, which views treat as a tap.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun longQueueBannerTapOutsideTheItemOnlyCloses() {
        var clicked = 0
        val dialog = LongQueueRemindDialog.create(activity) { clicked++ }.also { idle() }
        val item = dialog.findViewById<View>(R.id.item_root_layout)
        val at = IntArray(2).also { item.getLocationOnScreen(it) }
        // The point lies 50 px beyond the item's bottom-right corner, outside the item, so the
        // banner closes without calling the callback.
        tap(dialog, at[0] + item.measuredWidth + 50f, at[1] + item.measuredHeight + 50f)
        assertEquals(0, clicked)
        assertFalse(dialog.isAttachedToWindow)
    }

    @Test
    fun mobileGameServersAreTheSameWhateverTheirVpnSwitch() {
        // Equality and hashCode do not depend on vpnSwitch: 1 and 0 compare equal with equal
        // hashes. A different zone name, 二区 instead of 一区, makes two entries unequal.
        val server = MobileGameServerData(1, "官服", 2, "一区", vpnSwitch = 1)
        assertEquals(server, MobileGameServerData(1, "官服", 2, "一区", vpnSwitch = 0))
        assertEquals(server.hashCode(), MobileGameServerData(1, "官服", 2, "一区", vpnSwitch = 0).hashCode())
        assertFalse(server == MobileGameServerData(1, "官服", 2, "二区"))
    }
}
