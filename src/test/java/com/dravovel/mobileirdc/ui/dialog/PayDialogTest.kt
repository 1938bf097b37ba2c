/*
 * Logs a phone in on the test server, opens PayDialog for a meal with id 7 and taps confirm. It
 * then checks what the callback received and the order the server recorded. The order number read
 * from the server is queried through HttpRequestManger before and after the server marks it paid.
 * This shows that the payment status comes from the server, not from the dialog.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.ui.dialog.common.PayResultCallback
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Paying a meal: the pay dialog's button creates an order on the server, which stays unpaid until it is paid. */
@RunWith(RobolectricTestRunner::class)
class PayDialogTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reads TestServer.server once before the tests, so its setup comes before the first
            // login.
            TestServer.server
        }
    }

    @Test
    fun payButtonCreatesAnUnpaidOrder() {
        TestServer.login("13800000801")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<List<Int>>()
        var paid = false
        val callback = object : PayResultCallback() {
            override fun onPayResult(payType: Int, code: Int, errorCode: Int) { results += listOf(payType, code, errorCode) }
            override fun onPaySuccess() { paid = true }
        }
        val dialog = PayDialog.create(activity, PaySetMealBean(7, "月卡", "30"), AppViewModel(), activity, callback)
        settle(500)
        dialog.findViewById<View>(R.id.dialog_pay_confirm_cv).performClick()
        settle { results.isNotEmpty() }

        // WeChat is the default channel; it can't pay here, so the order stays unpaid
        assertEquals(listOf(listOf(2, PAY_CANCEL, 1)), results)
        // onPaySuccess never ran, and the SDK's not-installed message reached the user as a toast.
        assertFalse(paid)
        assertEquals("未安装微信或微信版本过低", TestServer.latestToast())
        // The newest server order belongs to this tap: it has the WeChat channel and the meal's id
        // 7 as a string.
        val order = TestServer.server.orders().last()
        assertEquals("wxpay", order.get("channel").asString)
        assertEquals("7", order.get("product_id").asString)
        val number = order.get("order_number").asString
        // The order stays unpaid until markOrderPaid, which in this test only the server side
        // calls.
        assertEquals("unpaid", runBlocking { HttpRequestManger.instanceDelegate.queryPayOrder(number) }.message)
        TestServer.server.markOrderPaid(number)
        assertEquals("paid", runBlocking { HttpRequestManger.instanceDelegate.queryPayOrder(number) }.message)
    }
}
