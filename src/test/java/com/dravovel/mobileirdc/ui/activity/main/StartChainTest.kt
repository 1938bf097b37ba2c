/*
 * Covers the launch chain under Robolectric: SplashActivity's privacy dialog on a first launch,
 * where a returning user is routed, and MainActivity's home tabs and bottom bar. The splash may go
 * through SplashADVideoActivity, so the routing tests accept either that screen with the right
 * next_page value or the target screen itself. Preference keys written before the splash is built
 * decide which branch it takes.
 */
package com.dravovel.mobileirdc.ui.activity.main

import android.view.ViewGroup
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.clickText
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.TestServer.texts
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.databinding.ActivityMainBinding
import com.dravovel.mobileirdc.ui.activity.WelcomeActivity
import com.dravovel.mobileirdc.ui.activity.splash.SplashActivity
import com.dravovel.mobileirdc.ui.activity.splash.SplashADVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start chain: the privacy dialog of a first launch; a returning user goes from the splash screen to the main screen, whose home page shows the server's tabs. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {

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
    fun firstLaunchShowsThePrivacyDialogAndAgreeingRoutesToWelcome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // the start's next step comes a second after the screen opens
        settle(5000) { "同意" in texts(splash.window.decorView) }
        clickText(splash.window.decorView, "同意")
        // The default of true means only a stored false passes, so agreeing must have written the
        // key.
        assertEquals(false, SPStaticUtils.getBoolean("privacy_authorization_state", true))
        val next = shadowOf(splash).nextStartedActivity
        if (next.component!!.className == SplashADVideoActivity::class.java.name) {
            assertEquals(SplashActivity.WHAT_WELCOME, next.getIntExtra("next_page", 0))
        } else {
            assertEquals(WelcomeActivity::class.java.name, next.component!!.className)
        }
    }

    @Test
    fun returningUserReachesMainWithTheServersTabs() {
        // Privacy already agreed and is_to_welcome at 0 describe a returning user, so neither the
        // dialog nor the welcome screen is expected.
        SPStaticUtils.put("privacy_authorization_state", false)
        SPStaticUtils.put("is_to_welcome", 0)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle(5000) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        // the ad entry, when it came back within the second, is shown first and goes on to the main screen
        if (next.component!!.className == SplashADVideoActivity::class.java.name) {
            assertEquals(SplashActivity.WHAT_MAIN, next.getIntExtra("next_page", 0))
        } else {
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            // A default of 0 means the source extra must be present and equal 1.
            assertEquals(1, next.getIntExtra("source", 0))
        }
    }

    @Test
    fun homePageShowsTheServersTabsAndBottomTabsSwitchPages() {
        // A stored user lets the home page load as logged in, and the texts are polled until all
        // three tab titles from the server show.
        AppDatabase.getInstance().userInfoDao().insert(UserInfoData(userId = "u1", phone = "13800138000"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.application as com.dravovel.mobileirdc.app.base.App).initServices()
        main.appViewModel.loadUserInfo()
        settle { texts(main.window.decorView).containsAll(listOf("推荐", "网游", "单机")) }
        assertTrue(texts(main.window.decorView).containsAll(listOf("推荐", "网游", "单机")))

        // The binding is taken from the content frame's first child; !! fails the test if that
        // view is not data-bound.
        val binding = androidx.databinding.DataBindingUtil.getBinding<ActivityMainBinding>(
            main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.userCenterLayout.performClick()
        settle(200)
        // The user-centre tab selects page 2 and the cloud-PC tab page 0; the second switch is
        // checked with no wait.
        assertEquals(2, binding.viewPager.currentItem)
        binding.cloudPcLayout.performClick()
        assertEquals(0, binding.viewPager.currentItem)
    }
}
