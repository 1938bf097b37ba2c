/*
 * Exercises the home page's pay entrances against TestServer. home() logs a phone in, stores the
 * server's user through AppRepository, opens MainActivity and waits until the pay-entrance config
 * is in shared preferences. popup() and content() read the newest Robolectric dialog's content
 * view, so each step waits until the expected dialog class is on top. buyFirstCharge chains the
 * bubble, the package dialog and the pay confirm. The tests then inspect the server's order list,
 * its logs and the view model's first-charge flag, each with its own phone so server-side orders
 * don't mix.
 */
package com.dravovel.mobileirdc.ui.activity.main

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.PayState
import com.dravovel.mobileirdc.data.repository.AppRepository
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.dialog.ChargeFailDialog
import com.dravovel.mobileirdc.ui.dialog.PayDialog
import com.dravovel.mobileirdc.ui.dialog.SpecialPackageDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home page's pay entrances: the first-charge offer and its purchase, the entrance the server names, the pay and sign configs fetched at start. */
@RunWith(RobolectricTestRunner::class)
class FirstChargeTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    /** Logs [phone] in, stores the server's user as the app does, and opens the home page once its entrance is fetched. */
    private fun home(phone: String): MainActivity {
        TestServer.login(phone)
        // runBlocking makes the user row exist in the database before MainActivity is built.
        runBlocking { AppRepository(HttpRequestManger.instanceDelegate, AppDatabase.getInstance().userInfoDao()).getUserInfo() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appViewModel.loadUserInfo()
        // The wait is on the key being present, not on its value, because the first test expects
        // it stored as an empty string.
        settle { SPStaticUtils.contains("pay_entrance_config") }
        return main
    }

    /** The popup shown last, once it is of type [T]. */
    private inline fun <reified T : View> popup(): T {
        // Waits until the latest dialog's first content child is a T, not merely until any dialog
        // shows, since an earlier dialog may still be the latest.
        settle { ShadowDialog.getLatestDialog()?.let { content(it.window!!.decorView) is T } == true }
        return content(ShadowDialog.getLatestDialog().window!!.decorView) as T
    }

    /**
     * The first child of the content frame is the popup view itself, which is why the is-T checks
     * work; it is null when the decor has no content frame.
     */
    private fun content(decor: View) = decor.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)

    /** Taps the bubble, buys the offered package and confirms the pay dialog. */
    private fun buyFirstCharge(main: MainActivity): PayDialog {
        main.findViewById<View>(R.id.first_charge_bubble).performClick()
        popup<SpecialPackageDialog>().findViewById<View>(R.id.btn_buy).performClick()
        val pay = popup<PayDialog>()
        pay.findViewById<View>(R.id.dialog_pay_confirm_cv).performClick()
        return pay
    }

    @Test
    fun bubbleOffersTheFirstChargeAndAnUnpaidOrderShowsTheFailDialog() {
        val main = home("13800001601")
        // For this user the stored entrance config is empty, unlike the user-type-2 case in
        // theServersEntranceOpensItsPayPage.
        assertEquals("", SPStaticUtils.getString("pay_entrance_config"))
        val orders = TestServer.server.orders().size
        // bought counts type-2 new_user_product_key logs; comparing with a count taken beforehand
        // ignores events other tests left on the shared server.
        val bought = { TestServer.server.logs().count { it["event"].asString == "new_user_product_key" && it["type"].asInt == 2 } }
        val boughtBefore = bought()
        buyFirstCharge(main)

        // The server leaves the order unpaid, so the flow ends on ChargeFailDialog; the checks
        // then expect exactly one new unpaid order for product 601 and the first-charge flag still
        // false.
        val fail = popup<ChargeFailDialog>()
        settle { bought() > boughtBefore }
        assertTrue(bought() > boughtBefore)
        val order = TestServer.server.orders().last()
        assertEquals(orders + 1, TestServer.server.orders().size)
        assertEquals("601", order["product_id"].asString)
        assertFalse(order["paid"].asBoolean)
        assertFalse(main.appViewModel.hasFirstCharged())
        // "去支付" opens the pay dialog again, which waits for its own confirmation
        fail.findViewById<View>(R.id.btn_to_pay).performClick()
        popup<PayDialog>()
        // After half a second the pay dialog is still on top and the order count is unchanged, so
        // reopening it placed no new order by itself.
        settle(500)
        assertTrue(content(ShadowDialog.getLatestDialog().window!!.decorView) is PayDialog)
        assertEquals(orders + 1, TestServer.server.orders().size)
    }

    @Test
    fun onlyAPaidOrderEndsTheOffer() {
        val main = home("13800001602")
        val orders = TestServer.server.orders().size
        buyFirstCharge(main)
        // the order is paid before the app asks the server about it
        val end = System.currentTimeMillis() + 3000
        // Polls every 10 ms for up to 3 s until the server holds the order the confirm created, so
        // it can be marked paid.
        while (TestServer.server.orders().size == orders && System.currentTimeMillis() < end) Thread.sleep(10)
        TestServer.server.markOrderPaid(TestServer.server.orders().last()["order_number"].asString)
        settle { main.appViewModel.hasFirstCharged() }

        assertTrue(main.appViewModel.hasFirstCharged())
        // The order was paid, so the flow must not end on the fail dialog.
        assertFalse(content(ShadowDialog.getLatestDialog().window!!.decorView) is ChargeFailDialog)
        // A second MainActivity built after payment must hide the bubble from its start.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(300)
        assertEquals(View.GONE, again.findViewById<View>(R.id.first_charge_bubble).visibility)
        // the server offers a paid user no first charge
        assertTrue(runBlocking { HttpRequestManger.instanceDelegate.getPaySetMealList(6, 1) }.data.isEmpty())
    }

    @Test
    fun aPayConfigThatClosesWeChatPayRemovesItFromThePayDialog() {
        // try/finally restores the pay config, since server state is shared by every later test.
        TestServer.server.setPayConfig("close_weixin_pay", 1)
        try {
            val main = home("13800001603")
            // Waiting for close_weixin_pay to read 1 in preferences means the config is stored
            // before the pay dialog opens.
            settle { SPStaticUtils.getInt("close_weixin_pay", 0) == 1 }
            main.findViewById<View>(R.id.first_charge_bubble).performClick()
            popup<SpecialPackageDialog>().findViewById<View>(R.id.btn_buy).performClick()
            val pay = popup<PayDialog>()
            assertEquals(View.GONE, pay.findViewById<View>(R.id.dialog_pay_we_chat_cv).visibility)
            // With WeChat hidden, the preselected pay state must be Alipay.
            assertEquals(PayState.getAlipay(), PayState.loadPayState())
        } finally {
            TestServer.server.setPayConfig("close_weixin_pay", 0)
        }
    }

    @Test
    fun theServersEntranceOpensItsPayPage() {
        TestServer.login("13800001604")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The server's user is put straight into the live data with userType forced to 2,
        // bypassing the database, so the entrance fetch runs for that type.
        main.appViewModel.getUserInfoDataLiveData().value =
            runBlocking { HttpRequestManger.instanceDelegate.getUserInfo() }.data!!.copy(userType = 2)
        settle { SPStaticUtils.getString("pay_entrance_config").isNotEmpty() }
        main.findViewById<View>(R.id.first_charge_bubble).performClick()

        val page = shadowOf(main).nextStartedActivity
        assertEquals(BannerWebViewActivity::class.java.name, page.component!!.className)
        // The page url is the server's base url joined with the vip pay route.
        assertEquals(TestServer.server.url + "/xh5Android/index.html#/androidPay?type=vip", page.getStringExtra("url"))
    }

    @Test
    fun theSignConfigReachesTheAppAtStart() {
        val main = home("13800001605")
        settle { main.appViewModel.signRewardConfig.value != null }
        assertNotNull(main.appViewModel.getSignRewardConfig())
    }

    @Test
    fun noSignConfigForAUserTypeTheServerNamesNone() {
        TestServer.login("13800001606")
        val user = runBlocking { HttpRequestManger.instanceDelegate.getUserInfo() }.data!!
        // The server's user is stored with userType 3, for which the server names no sign config,
        // so after half a second the live data must still be null.
        AppDatabase.getInstance().userInfoDao().insert(user.copy(userType = 3))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(500)
        assertNull(main.appViewModel.signRewardConfig.value)
    }
}
