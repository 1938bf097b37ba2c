/*
 * Tests hang-up in MobileDialogMenuViewModel and the TimingOffDialog picker against TestServer.
 * connect() stores a user and a current connect config whose costs decide whether the zone allows
 * hang-up. hangup() calls the view model and returns the last value its hangUpLiveData emitted.
 * The first test starts a server-side cloud session and checks the server's answers and the
 * session's end. The second drives the dialog's confirm button through its three checks.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.db.CurrentConnectConfig
import com.dravovel.mobileirdc.ui.dialog.TimingOffDialog
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Leaving the cloud machine running unattended (hang-up) for a time, and the timing-off picker's checks. */
@RunWith(RobolectricTestRunner::class)
class HangupTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    private fun connect(cost: Int) {
        AppDatabase.getInstance().userInfoDao().insert(UserInfoData(userId = "u-hang", phone = "13800000601"))
        // Both costs get the same value, and the host part of serverLinkIP, before the colon,
        // matches the room given to startCloudSession.
        AppDatabase.getInstance().currentConnectConfigDao().insert(
            CurrentConnectConfig(configVipCost = cost, configNormalCost = cost, serverLinkIP = "room-7:9000", isCloudGame = true))
    }

    private fun hangup(model: MobileDialogMenuViewModel, second: Int): Boolean? {
        val results = mutableListOf<Boolean>()
        // observeForever is used because there is no lifecycle owner here; results keeps every
        // emission, and the last one is returned after the first arrives.
        model.hangUpLiveData.observeForever { results += it }
        model.hangup(second)
        settle { results.isNotEmpty() }
        // Returns null if settle gave up before any emission, which the caller's assertEquals
        // reports as a mismatch.
        return results.lastOrNull()
    }

    @Test
    fun hangupKeepsTheSessionUntilItsTimeAndIsRefusedWithoutOne() {
        TestServer.login("13800000601")
        connect(10)
        val model = MobileDialogMenuViewModel()
        // With no cloud session on the server yet, hang-up is refused with false.
        assertEquals(false, hangup(model, 600))
        TestServer.server.startCloudSession("u-hang", "room-7", true)
        // A fresh view model per call means its live data holds only that call's answer.
        assertEquals(true, hangup(MobileDialogMenuViewModel(), 600))
        val session = TestServer.server.cloudSession("u-hang")
        assertNotNull(session!!.get("hangup_end"))
        // Hanging up again for 1 second resets the end time, and 1.1 s later the server has
        // dropped the session.
        assertEquals(true, hangup(MobileDialogMenuViewModel(), 1))
        Thread.sleep(1100)
        assertNull(TestServer.server.cloudSession("u-hang"))
    }

    @Test
    fun timingOffNeedsAZoneWithCostsAndAChosenTimeThenCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = TimingOffDialog(activity, MobileDialogMenuViewModel())
        XPopup.Builder(activity).asCustom(dialog).show()
        settle(200)
        // The config is written after the dialog is shown, so each confirm reads the config
        // present at tap time; cost 0 gives the zone toast.
        connect(0)
        dialog.findViewById<View>(R.id.tv_define).performClick()
        assertEquals("当前分区不可使用挂机功能", TestServer.latestToast())
        connect(10)
        dialog.findViewById<View>(R.id.tv_define).performClick()
        assertEquals("请先选择挂机时间", TestServer.latestToast())
        val minutes = dialog.findViewById<View>(R.id.minute_wheel_view)
        val time = SystemClock.uptimeMillis()
        // A down, move and up drag of 100 px up the minute wheel picks a minute, so the third
        // confirm passes its checks and the dialog detaches.
        minutes.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 200f, 0))
        minutes.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 10f, 100f, 0))
        minutes.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 10f, 100f, 0))
        dialog.findViewById<View>(R.id.tv_define).performClick()
        settle(200)
        assertFalse(dialog.isAttachedToWindow)
    }
}
