/*
 * Walks real-name verification through the real screens. phoneStep goes from settings to
 * AuthenticationActivity with a name and ID number, then on to AuthenticationPhoneActivity, and
 * requests an SMS code that the test server then holds for the phone. The first test also checks
 * the main screen's daily prompt through AuthenticationDialog.isShownToday, both before
 * verification and after it. The second test checks that an ID number the server refuses leaves
 * the stored user's idCard empty.
 */
package com.dravovel.mobileirdc.ui.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ui.activity.SettingsPath.next
import com.dravovel.mobileirdc.ui.dialog.AuthenticationDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Real-name verification from settings: name and ID card, then the phone's SMS code; the daily prompt of the main screen. */
@RunWith(RobolectricTestRunner::class)
class RealNameTest {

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
     * Sets the text of the EditText with [id] on this screen, as a user typing into it would.
     */
    private fun Activity.enter(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Settings → 实名认证 with [idCard]: the phone step, its code sent. */
    private fun phoneStep(phone: String, idCard: String): AuthenticationPhoneActivity {
        val settings = SettingsPath.openSettings()
        settings.findViewById<View>(R.id.system_settings_authentication_cd).performClick()
        val form = next(settings, AuthenticationActivity::class.java)
        form.enter(R.id.authentication_name, "张三")
        form.enter(R.id.authentication_id_card, idCard)
        form.findViewById<View>(R.id.authentication_submit).performClick()
        val step = next(form, AuthenticationPhoneActivity::class.java)
        step.findViewById<View>(R.id.authentication_get_code).performClick()
        // The code is read from the server only once it exists, so the test waits for it here
        // rather than assuming a value.
        settle { TestServer.server.smsCode(phone) != null }
        return step
    }

    @Test
    fun theStepsStoreTheIdAndTheDailyPromptThenStaysAway() {
        SettingsPath.storeUser("13800001531")
        // signed in today: the daily sign-in popup does not come before the prompt
        runBlocking { HttpRequestManger.instanceDelegate.sign() }
        SettingsPath.openMain()
        // For a signed-in user with no stored ID, opening the main screen shows the prompt and
        // marks today as shown.
        settle { AuthenticationDialog.isShownToday() }
        assertTrue(AuthenticationDialog.isShownToday())

        val step = phoneStep("13800001531", "11010519491231002X")
        val code = TestServer.server.smsCode("13800001531")!!
        // Always submits a code other than the real one: if the real code is "0000" it types
        // "1111", otherwise "0000", so this first submit must fail.
        step.enter(R.id.authentication_code_input, if (code == "0000") "1111" else "0000")
        step.findViewById<View>(R.id.authentication_phone_submit).performClick()
        settle { TestServer.latestToast() == "验证码错误" }
        assertFalse(step.isFinishing)
        step.enter(R.id.authentication_code_input, code)
        step.findViewById<View>(R.id.authentication_phone_submit).performClick()
        settle { step.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(step).resultCode)
        // The accepted ID reaches the local Room user row, and then the step opens the info screen
        // showing the name.
        assertEquals("11010519491231002X", AppDatabase.getInstance().userInfoDao().getUserInfo().idCard)
        val info = next(step, AuthenticationInfoActivity::class.java)
        assertEquals("姓名：张三", info.findViewById<TextView>(R.id.authentication_info_name).text.toString())

        // Removing the stored day lets the next main screen decide afresh; with the ID now stored,
        // the prompt stays away and isShownToday stays false.
        SPStaticUtils.remove("AUTHENTICATION_CURRENT_TIME_INDEX_KEY")
        SettingsPath.openMain()
        // Nothing is expected to appear, so a fixed wait stands in for a condition.
        settle(1000)
        assertFalse(AuthenticationDialog.isShownToday())
    }

    @Test
    fun aWrongCheckDigitIsRefusedWithTheServersReasonAndNothingStored() {
        SettingsPath.storeUser("13800001532")
        // This number differs from the accepted one only in its last character.
        val step = phoneStep("13800001532", "110105194912310021")
        step.enter(R.id.authentication_code_input, TestServer.server.smsCode("13800001532")!!)
        step.findViewById<View>(R.id.authentication_phone_submit).performClick()
        settle { TestServer.latestToast() == "身份证号码有误" }
        assertEquals("身份证号码有误", TestServer.latestToast())
        assertFalse(step.isFinishing)
        // The refused submit writes nothing, so idCard keeps the empty value from storeUser.
        assertEquals("", AppDatabase.getInstance().userInfoDao().getUserInfo().idCard)
    }
}
