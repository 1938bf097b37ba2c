package com.dravovel.mobileirdc.ui.fragment.login

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.ui.activity.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Phone login: the code the server sent logs in and the app keeps the token and the user; a wrong code is refused. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginFragmentTest {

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
    fun serversCodeLogsInAndAWrongCodeIsRefused() {
        val phone = "13800000901"
        SPStaticUtils.remove("token")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val fragment = PhoneLoginFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        val errorText = root.findViewById<TextView>(R.id.error_text)
        root.findViewById<EditText>(R.id.edit_phone).setText(phone)
        TestServer.clickText(root, "获取验证码")
        settle { TestServer.server.smsCode(phone) != null }
        val code = TestServer.server.smsCode(phone)
        root.findViewById<CheckBox>(R.id.agreement_check_box).isChecked = true

        root.findViewById<EditText>(R.id.edit_code).setText(if (code == "0000") "1111" else "0000")
        TestServer.clickText(root, "登录")
        settle { errorText.visibility == View.VISIBLE }
        assertEquals("验证码错误", errorText.text.toString())
        assertEquals("", Config.getToken())

        root.findViewById<EditText>(R.id.edit_code).setText(code)
        TestServer.clickText(root, "登录")
        settle { errorText.visibility == View.GONE && App.instance.getAppViewModel().getUserInfoDataLiveData().value?.phone == phone }
        assertTrue(Config.getToken().isNotEmpty())
        assertEquals(phone, App.instance.getAppViewModel().getUserInfoDataLiveData().value?.phone)
        assertEquals(phone, AppDatabase.getInstance().userInfoDao().findUserInfo()?.phone)
        assertTrue(Config.getUserId().isNotEmpty())
    }
}
