package com.dravovel.mobileirdc.ui.activity.login

import android.widget.EditText
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.common.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** LoginActivity sends the code, its code-entry screen logs in with it; both pages report to the log service. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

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
    fun sentCodeOpensCodeEntryWhichLogsIn() {
        val phone = "13800001111"
        SPStaticUtils.remove("token")
        (App.instance).initServices()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edit_phone).setText(phone)
        login.findViewById<android.view.View>(R.id.btn_get_verification_code).performClick()
        settle { shadowOf(login).peekNextStartedActivity() != null }
        val next = shadowOf(login).nextStartedActivity
        assertEquals(VerificationCodeActivity::class.java.name, next.component!!.className)

        val codeEntry = Robolectric.buildActivity(VerificationCodeActivity::class.java, next).setup().get()
        codeEntry.findViewById<EditText>(R.id.edit_code).setText(TestServer.server.smsCode(phone))
        codeEntry.findViewById<android.view.View>(R.id.btn_login).performClick()
        settle { codeEntry.isFinishing }
        assertTrue(codeEntry.isFinishing && login.isFinishing)
        assertTrue(Config.getToken().isNotEmpty())
        assertEquals(phone, App.instance.getAppViewModel().getUserInfoDataLiveData().value?.phone)
        val sent = { event: String -> TestServer.server.logs().any { it["event"].asString == event && it["type"].asInt == 2 } }
        settle { sent("login_page") && sent("verification_page") }
        assertTrue(sent("login_page") && sent("verification_page"))
    }
}
