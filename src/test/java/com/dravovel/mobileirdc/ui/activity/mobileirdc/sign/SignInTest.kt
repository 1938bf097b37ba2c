/*
 * Exercises daily sign-in against the test server in two ways. The first is through SignViewModel
 * directly: a sign event, a count query, then a second sign that must produce nothing. The second
 * is through CompleteRegistrationSignInDialog, whose sign button must call the listener once,
 * close the dialog and show a dialog listing the first day's reward. Each test logs in with its
 * own phone number so the server's per-user sign state does not carry over between tests.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign

import androidx.appcompat.app.AppCompatActivity
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignResultBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.viewmodel.SignViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The daily sign-in: once a day on the server, the registration dialog's sign button, the rewards shown after it. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        // @JvmStatic makes this companion function the static method that @BeforeClass requires.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @Test
    fun signingInCountsOncePerDay() {
        TestServer.login("13800000101")
        val model = SignViewModel()
        val results = mutableListOf<SignResultBean>()
        // observeForever records every sign result event, so any repeated sign that emits shows up
        // in the list size.
        model.getSignResultEvent().observeForever { results += it }
        model.sign()
        settle { results.isNotEmpty() }
        // single() also fails if the first sign emitted more than one result.
        assertEquals(1, results.single().num)
        model.getSignCount()
        settle { model.getSignCountEvent().value != null }
        assertEquals(1, model.getSignCountEvent().value!!.total)
        model.sign()
        // The second sign is given a fixed second. The list must still hold one result, since the
        // server counts a sign once per day.
        settle(1000)
        assertEquals(1, results.size)
    }

    @Test
    fun registrationDialogSignsInAndShowsTheFirstDaysRewards() {
        TestServer.login("13800000102")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var signed = 0
        val dialog = CompleteRegistrationSignInDialog(object : CompleteRegistrationSignInDialog.ConfirmListener {
            override fun onSignIn() { signed++ }
            override fun onClose() {}
        })
        dialog.show(activity.supportFragmentManager, "sign")
        // The short settle lets the dialog build its views before findViewById is called on them.
        settle(200)
        dialog.dialog!!.findViewById<android.view.View>(R.id.sign_time).performClick()
        // The latest shown dialog is expected to be the one opened after signing, listing the
        // reward text.
        settle { TestServer.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("15分钟部分游戏畅玩") }
        assertEquals(1, signed)
        val texts = TestServer.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts.toString(), texts.contains("15分钟部分游戏畅玩"))
        // The sign dialog counts as dismissed if its Dialog is either released or no longer
        // showing.
        assertTrue(dialog.dialog == null || !dialog.dialog!!.isShowing)
    }
}
