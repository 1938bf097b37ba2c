/*
 * Checks two game-detail flows against the test server, and each test logs in its own phone number
 * first. A GameDetailViewModel is used with no screen at all: an observer records each reward
 * answer, and two requests are made in one day. A BuyOwnVersionDialog is shown over a bare
 * AppCompatActivity. Clicking its buy button must start BannerWebViewActivity with the shop URL,
 * log the choice on the server, and leave the dialog detached.
 */
package com.dravovel.mobileirdc.ui.activity

import androidx.appcompat.app.AppCompatActivity
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.data.model.bean.v2.AdvertRewardBean
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.dialog.BuyOwnVersionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The game detail's rewards and purchase: the advert reward once a day, the buy-own-version dialog's choices. */
@RunWith(RobolectricTestRunner::class)
class GameDetailPurchaseTest {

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
    fun advertRewardIsGivenOnceADay() {
        TestServer.login("13800000701")
        val model = GameDetailViewModel()
        val rewards = mutableListOf<AdvertRewardBean?>()
        // observeForever records every emission, including null, so the list's size counts how
        // many answers have arrived.
        model.getAdvertRewardBean().observeForever { rewards += it }
        model.getAdvertReward()
        settle { rewards.size == 1 }
        model.getAdvertReward()
        // The second request on the same day is answered with null rather than a reward, as the
        // asserts below require.
        settle { rewards.size == 2 }
        assertNotNull(rewards[0])
        assertNull(rewards[1])
    }

    @Test
    fun buyingOpensThePayPageAndLogsTheChoice() {
        TestServer.login("13800000702")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val shopUrl = TestServer.server.url + "/xh5Android/index.html#/shopCard"
        val dialog = BuyOwnVersionDialog.newInstance(shopUrl, 7, "Star Harbor")
        dialog.show(activity.supportFragmentManager, "buy")
        // The fixed wait lets the fragment show its dialog before its window is searched for the
        // button.
        settle(200)
        TestServer.clickText(dialog.dialog!!.window!!.decorView, "去购买")
        // Once the server has logged the click, the dialog has already started the pay page, so
        // the intent can be read next.
        settle { TestServer.server.logs().any { it["event"].asString == "dialog_button_click" } }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(BannerWebViewActivity::class.java.name, page.component!!.className)
        assertEquals(shopUrl, page.getStringExtra("url"))
        val log = TestServer.server.logs().last { it["event"].asString == "dialog_button_click" }.getAsJsonObject("params")
        // The log carries the button's text and the id passed to newInstance as a string, so 7 is
        // read back as "7".
        assertEquals(listOf("去购买", "7"), listOf(log["button"].asString, log["id"].asString))
        assertEquals(false, dialog.isAdded)
    }
}
