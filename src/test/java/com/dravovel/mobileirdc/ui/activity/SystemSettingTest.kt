package com.dravovel.mobileirdc.ui.activity

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.ui.activity.SettingsPath.next
import com.dravovel.mobileirdc.ui.activity.SettingsPath.openSettings
import com.dravovel.mobileirdc.ui.activity.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** System settings: the about screen, and the video-decoding switch against the device list fetched at start. */
@RunWith(RobolectricTestRunner::class)
class SystemSettingTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    /** SPStaticUtils keeps its preferences across tests: a later first launch must not find these. */
    @After
    fun forgetTheStart() {
        listOf("privacy_authorization_state", "is_to_welcome", "video_codec_sw_acceleration").forEach { SPStaticUtils.remove(it) }
    }

    private fun decoding() = SPStaticUtils.getInt("video_codec_sw_acceleration", -1)

    @Test
    fun aboutShowsTheAppsVersion() {
        SettingsPath.storeUser("13800001501")
        val settings = openSettings()
        settings.findViewById<android.view.View>(R.id.item_about_app).performClick()
        val about = next(settings, AboutAppActivity::class.java)
        assertEquals("版本号 1.0", about.findViewById<TextView>(R.id.about_app_version).text.toString())
    }

    @Test
    fun theDecodingSwitchStoresTheUsersChoiceWhichTheStartsDeviceListKeeps() {
        SPStaticUtils.put("privacy_authorization_state", false)
        SPStaticUtils.put("is_to_welcome", 0)
        // an earlier start's list had this device; the server's list now doesn't
        SPStaticUtils.put("video_codec_sw_acceleration", 1)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        settle { decoding() == 0 }
        assertEquals(0, decoding())

        SettingsPath.storeUser("13800001502")
        val switch = openSettings().findViewById<SwitchCompat>(R.id.switch_video_codec_sw_acceleration)
        assertFalse(switch.isChecked)
        switch.performClick()
        assertEquals(2, decoding())

        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // the start's step (a second after the screen opens) has run, and a list it fetched would have come
        settle(5000) { shadowOf(again).peekNextStartedActivity() != null }
        settle(500)
        assertEquals(2, decoding())
    }
}
