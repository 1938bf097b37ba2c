package com.dravovel.mobileirdc.ui.activity

import android.app.Activity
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

    /** Taps the account management entry of [settings] and starts the screen it opens, which must be of [type]. */
    private fun <T : Activity> openedFromSettings(settings: SystemSettingActivity, type: Class<T>): T {
        settings.findViewById<View>(R.id.item_account_manage).performClick()
        settle { shadowOf(settings).peekNextStartedActivity() != null }
        return SettingsPath.next(settings, type)
    }

    @Test
    fun submittingThenWithdrawingAnApplicationOnce() {
        SettingsPath.storeUser("13800000301")
        val settings = SettingsPath.openSettings()
        val submit = openedFromSettings(settings, CancelAccountSubmitActivity::class.java)
        TestServer.clickText(submit.window.decorView, "申请注销")
        settle { submit.isFinishing }
        val first = SettingsPath.next(submit, CancelAccountSubmittedActivity::class.java)

        val submitted = openedFromSettings(settings, CancelAccountSubmittedActivity::class.java)
        TestServer.clickText(submitted.window.decorView, "撤销注销申请")
        settle { submitted.isFinishing }
        assertTrue(submitted.isFinishing)
        openedFromSettings(settings, CancelAccountSubmitActivity::class.java)

        // the screen the application opened has nothing left to withdraw
        TestServer.clickText(first.window.decorView, "撤销注销申请")
        settle { TestServer.latestToast() == "撤销注销申请失败!" }
        assertEquals("撤销注销申请失败!", TestServer.latestToast())
        assertFalse(first.isFinishing)
    }
}
