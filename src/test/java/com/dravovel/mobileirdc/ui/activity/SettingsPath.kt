package com.dravovel.mobileirdc.ui.activity

import android.app.Activity
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Test helper of the settings tests: a logged-in user stored as a login stores it, and the way MainActivity → "me" → 设置. */
object SettingsPath {

    /** Logs [phone] in on the stand-in server and stores its user where the app reads it. */
    fun storeUser(phone: String) {
        TestServer.login(phone)
        AppDatabase.getInstance().userInfoDao().insert(runBlocking { HttpRequestManger.instanceDelegate.getUserInfo().data!! })
    }

    fun openMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appViewModel.loadUserInfo()
        settle { main.appViewModel.getUserInfoDataLiveData().value != null }
        return main
    }

    /** The root view of [main]'s "me" tab, once it shows. */
    fun openMe(main: MainActivity): View {
        main.findViewById<View>(R.id.user_center_layout).performClick()
        val me = { main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull()?.view }
        settleFrames { me() != null }
        return me()!!
    }

    fun openSettings(main: MainActivity = openMain()): SystemSettingActivity {
        openMe(main).findViewById<View>(R.id.layout_system_setting).performClick()
        return next(main, SystemSettingActivity::class.java)
    }

    /** Like TestServer.settle, with the main looper's clock moving on, so that frames run (a page or list is laid out). */
    fun settleFrames(millis: Long = 3000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && !done()) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Starts the screen [from] opened last, which must be of [type]. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T = nextController(from, type).get()

    fun <T : Activity> nextController(from: Activity, type: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }
}
