/*
 * Drives login end to end under Robolectric against the shared TestServer. A logged-out user
 * reaches LoginActivity from the main screen. The code request is refused until the agreement box
 * is ticked. The code the server recorded for the phone is then typed on VerificationCodeActivity.
 * Success means both activities are finishing, a token is stored, the app view model's user
 * carries the phone, and the server holds two type-2 log events.
 */
package com.dravovel.mobileirdc.ui.activity.login

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.ui.activity.SettingsPath
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A logged-out returning user (no first install recorded) taps the user centre's user-info block: LoginActivity sends
 * the code once the agreement is ticked, its code-entry screen logs in with it; both pages report to the log service.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading the property is the method's only work, and it runs once before any test in
            // the class.
            TestServer.server
        }
    }

    @Test
    fun theUserInfoBlockOpensLoginWhichSendsTheCodeOnceAgreedAndItsCodeEntryLogsIn() {
        val phone = "13800001111"
        // Removing the token, the first-install flag and the cached user makes the app see a
        // logged-out user who is not on a first launch, so the user-info block routes to login.
        SPStaticUtils.remove("token")
        SPStaticUtils.remove("is_first_install_app")
        AppDatabase.getInstance().userInfoDao().delete()
        (App.instance).initServices()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SettingsPath.openMe(main).findViewById<View>(R.id.layout_user_info).performClick()
        val login = SettingsPath.next(main, LoginActivity::class.java)

        login.findViewById<EditText>(R.id.edit_phone).setText(phone)
        login.findViewById<View>(R.id.btn_get_verification_code).performClick()
        settle(300)
        // With the box unticked, the tap only toasts, and the server holds no code for the phone,
        // so no request left the app.
        assertEquals(login.getString(R.string.please_agree_login_private_info), TestServer.latestToast())
        assertNull(TestServer.server.smsCode(phone))
        login.findViewById<CheckBox>(R.id.tips_check).isChecked = true
        login.findViewById<View>(R.id.btn_get_verification_code).performClick()
        // The code request is asynchronous; a pending started activity shows that LoginActivity
        // has handled the server's reply.
        settle { shadowOf(login).peekNextStartedActivity() != null }
        val codeEntry = SettingsPath.next(login, VerificationCodeActivity::class.java)

        // The code is read back from the server, so the test follows whatever value the server
        // generated.
        codeEntry.findViewById<EditText>(R.id.edit_code).setText(TestServer.server.smsCode(phone))
        codeEntry.findViewById<View>(R.id.btn_login).performClick()
        settle { codeEntry.isFinishing }
        // Both screens must be finishing, so a successful login closes the login page as well as
        // the code page.
        assertTrue(codeEntry.isFinishing && login.isFinishing)
        assertTrue(Config.getToken().isNotEmpty())
        assertEquals(phone, App.instance.getAppViewModel().getUserInfoDataLiveData().value?.phone)
        // sent looks for a log with the given event name and type 2 among everything the server
        // received; uploads are asynchronous, hence the settle before the assert.
        val sent = { event: String -> TestServer.server.logs().any { it["event"].asString == event && it["type"].asInt == 2 } }
        settle { sent("login_page") && sent("verification_page") }
        assertTrue(sent("login_page") && sent("verification_page"))
    }
}
