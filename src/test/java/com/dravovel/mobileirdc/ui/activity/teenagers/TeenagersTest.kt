/*
 * Walks teenager mode through the settings screen with the test server behind it. openTeenagers
 * stores a user, opens settings and returns a controller for TeenagersActivity, so a test can
 * drive its lifecycle. leave goes from the mode-on page through the confirmation dialog to the
 * password screen used to end the mode. The first test turns the mode on with one password,
 * changes it, and shows that only the new password ends the mode. The second test saves a password
 * directly, then ends the mode through the forgotten-password SMS flow, where only the code the
 * server issued for the account's phone is accepted.
 */
package com.dravovel.mobileirdc.ui.activity.teenagers

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.app.utils.CommonUtils
import com.dravovel.mobileirdc.ui.activity.SettingsPath
import com.dravovel.mobileirdc.ui.activity.SettingsPath.next
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Teenager mode from settings: turned on with a password, left with the password or with an SMS code. */
@RunWith(RobolectricTestRunner::class)
class TeenagersTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    /**
     * A controller rather than an activity is returned so the first test can pause and resume the
     * page to refresh its state label.
     */
    private fun openTeenagers(phone: String): ActivityController<TeenagersActivity> {
        SettingsPath.storeUser(phone)
        val settings = SettingsPath.openSettings()
        settings.findViewById<View>(R.id.system_settings_teenagers_cd).performClick()
        return SettingsPath.nextController(settings, TeenagersActivity::class.java)
    }

    /**
     * The helper sets the text without any key events, so any checks the screen runs only on
     * confirm still apply.
     */
    private fun Activity.enter(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** From the page shown while the mode is on, 关闭青少年模式 and its dialog's confirmation: the password screen. */
    private fun leave(teenagers: TeenagersActivity): TeenagersPasswordActivity {
        TestServer.clickText(teenagers.window.decorView, "关闭青少年模式")
        settle(200)
        // The confirmation is taken from the most recently shown dialog, so nothing else may open
        // a dialog between the two clicks.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.button_close_teenagers).performClick()
        settle(200)
        return next(teenagers, TeenagersPasswordActivity::class.java)
    }

    @Test
    fun setWithAPasswordChangedAndOnlyTheRightPasswordEndsIt() {
        val controller = openTeenagers("13800001521")
        val teenagers = controller.get()
        assertEquals("未开启", teenagers.findViewById<TextView>(R.id.teenagers_state).text.toString())
        TestServer.clickText(teenagers.window.decorView, "开启青少年模式")
        // Turning the mode on leads to the same password activity that is later used to end it.
        val set = next(teenagers, TeenagersPasswordActivity::class.java)
        set.enter(R.id.teenagers_password_input, "1234")
        set.findViewById<View>(R.id.teenagers_password_confirm).performClick()
        // Confirming a new password must both finish the screen and switch the mode on at once,
        // with no server round trip awaited.
        assertTrue(set.isFinishing && TeenagersActivity.isTeenagersModeOn())
        // The state label is expected to show 已开启 only after the page goes through pause and
        // resume.
        controller.pause().resume()
        assertEquals("已开启", teenagers.findViewById<TextView>(R.id.teenagers_state).text.toString())

        teenagers.findViewById<View>(R.id.teenagers_change_password).performClick()
        val change = next(teenagers, ChangeTeenagersPasswordActivity::class.java)
        change.enter(R.id.old_password_input, "1234")
        change.enter(R.id.new_password_input, "5678")
        change.findViewById<View>(R.id.change_password_confirm).performClick()
        assertTrue(change.isFinishing)

        val close = leave(teenagers)
        // 1234 was replaced by 5678 above, so entering it must be rejected with the 密码错误 toast
        // while the screen stays open and the mode stays on.
        close.enter(R.id.teenagers_password_input, "1234")
        close.findViewById<View>(R.id.teenagers_password_confirm).performClick()
        assertEquals("密码错误", TestServer.latestToast())
        assertTrue(TeenagersActivity.isTeenagersModeOn() && !close.isFinishing)
        close.enter(R.id.teenagers_password_input, "5678")
        close.findViewById<View>(R.id.teenagers_password_confirm).performClick()
        assertTrue(close.isFinishing)
        assertFalse(TeenagersActivity.isTeenagersModeOn())
    }

    @Test
    fun aForgottenPasswordIsReplacedByTheSmsCodeOfTheAccountsPhone() {
        // The password is saved directly, so this test starts with a password already set instead
        // of setting one through the UI.
        CommonUtils.saveTeenagersPassword("1234")
        val close = leave(openTeenagers("13800001522").get())
        close.findViewById<View>(R.id.teenagers_forget_password).performClick()
        val sms = next(close, TeenagersVerificationCodeActivity::class.java)
        sms.findViewById<View>(R.id.verification_get_code).performClick()
        settle { TestServer.server.smsCode("13800001522") != null }
        val code = TestServer.server.smsCode("13800001522")

        // The wrong code is whichever of 0000 and 1111 differs from the real one. For example, if
        // the server issued 0000, 1111 is entered, so the attempt is always wrong.
        sms.enter(R.id.verification_code_input, if (code == "0000") "1111" else "0000")
        sms.findViewById<View>(R.id.verification_confirm).performClick()
        settle { TestServer.latestToast() == "验证码错误" }
        // A rejected code must leave the mode on.
        assertTrue(TeenagersActivity.isTeenagersModeOn())
        sms.enter(R.id.verification_code_input, code)
        sms.findViewById<View>(R.id.verification_confirm).performClick()
        settle { sms.isFinishing }
        assertFalse(TeenagersActivity.isTeenagersModeOn())
        // Success also reports RESULT_OK to the screen that opened the verification page.
        assertEquals(Activity.RESULT_OK, shadowOf(sms).resultCode)
    }
}
