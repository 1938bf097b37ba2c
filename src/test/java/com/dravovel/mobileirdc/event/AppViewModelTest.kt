package com.dravovel.mobileirdc.event

import android.content.Intent
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.FreshInstall
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.ui.activity.SettingsPath
import com.dravovel.mobileirdc.ui.activity.login.LoginActivity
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
 * The app-wide user: refreshed from the server at start, dropped with its token at logout or when the server no longer
 * knows the token (which asks for a new login); the main screen reports how it was opened.
 */
@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Read only for its side effect, before any test of the class runs.
            TestServer.server
        }
    }

    private val user get() = App.instance.getAppViewModel().getUserInfoDataLiveData()

    @Test
    fun startWithATokenRefreshesTheStoredUserFromTheServer() {
        val phone = "13800001121"
        // Login stores a real token; the stale row inserted next is what the refresh must
        // overwrite.
        TestServer.login(phone)
        AppDatabase.getInstance().userInfoDao().insert(UserInfoData(userId = "stale", phone = phone, nickName = "stale"))
        App.instance.initComponents()
        // The expected nickname ends in the phone's last four digits, 1121; the refresh answers
        // asynchronously, hence settle.
        settle { user.value?.nickName == "用户1121" }
        assertEquals("用户1121", user.value?.nickName)
        // The refresh also rewrites the stored row, not only the LiveData.
        assertEquals("用户1121", AppDatabase.getInstance().userInfoDao().findUserInfo()?.nickName)
    }

    @Test
    fun logoutFromSystemSettingsLeavesNoToken() {
        SettingsPath.storeUser("13800001122")
        CacheDoubleStaticUtils.put("user_info_data", UserInfoData(userId = "u1122", phone = "13800001122"))
        val settings = SettingsPath.openSettings()
        // Logout completes asynchronously, so settle waits for the live user to clear.
        settings.findViewById<android.view.View>(R.id.item_logout).performClick()
        settle { user.value == null }
        // After logout both getters give an empty string, not null.
        assertEquals("", Config.getToken())
        assertEquals("", Config.getUserId())
        assertNull(user.value)
    }

    @Test
    fun aTokenTheServerNoLongerKnowsLogsOutAndOpensLogin() {
        SettingsPath.storeUser("13800001123")
        // A token the server does not know, so the main screen's first request is rejected.
        SPStaticUtils.put("token", "unknown-token")
        SPStaticUtils.remove("is_first_install_app")
        val main = SettingsPath.openMain()
        // peek leaves the intent in place, so nextStartedActivity below can still take it.
        settle { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Login may open before the user clears, so a second settle waits for that.
        settle { user.value == null }
        assertEquals("", Config.getToken())
        assertNull(user.value)
    }

    @Test
    fun openingTheMainScreenReportsItsSource() {
        App.instance.initServices()
        Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("source", 7)).setup()
        // Event "100" is the one openApp sends, as EventLogsTest shows; source 7 comes from the
        // intent extra, which tells this report from other tests' records.
        val opened = { TestServer.server.logs().any { it["event"].asString == "100" && it["params"].asJsonObject["source"]?.asInt == 7 } }
        settle(done = opened)
        assertTrue(opened())
    }
}
