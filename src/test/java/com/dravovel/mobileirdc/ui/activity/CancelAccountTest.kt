package com.dravovel.mobileirdc.ui.activity

import android.view.View
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Account cancellation: settings opens the form or the pending application, submitting and withdrawing on the server. */
@RunWith(RobolectricTestRunner::class)
class CancelAccountTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    private fun openedFromSettings(): String {
        val settings = Robolectric.buildActivity(SystemSettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.item_account_manage).performClick()
        settle { shadowOf(settings).peekNextStartedActivity() != null }
        return shadowOf(settings).nextStartedActivity.component!!.className
    }

    @Test
    fun submittingThenWithdrawingAnApplication() {
        TestServer.login("13800000301")
        assertEquals(CancelAccountSubmitActivity::class.java.name, openedFromSettings())

        val submit = Robolectric.buildActivity(CancelAccountSubmitActivity::class.java).setup().get()
        TestServer.clickText(submit.window.decorView, "申请注销")
        settle { submit.isFinishing }
        assertEquals(CancelAccountSubmittedActivity::class.java.name, shadowOf(submit).nextStartedActivity.component!!.className)
        assertEquals(CancelAccountSubmittedActivity::class.java.name, openedFromSettings())

        val submitted = Robolectric.buildActivity(CancelAccountSubmittedActivity::class.java).setup().get()
        TestServer.clickText(submitted.window.decorView, "撤销注销申请")
        settle { submitted.isFinishing }
        assertTrue(submitted.isFinishing)
        assertEquals(CancelAccountSubmitActivity::class.java.name, openedFromSettings())
    }

    @Test
    fun withdrawingWithNothingPendingFailsAndStays() {
        TestServer.login("13800000302")
        val submitted = Robolectric.buildActivity(CancelAccountSubmittedActivity::class.java).setup().get()
        TestServer.clickText(submitted.window.decorView, "撤销注销申请")
        settle { TestServer.latestToast() != null }
        assertEquals("撤销注销申请失败!", TestServer.latestToast())
        assertFalse(submitted.isFinishing)
    }
}
