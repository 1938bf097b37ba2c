package com.dravovel.mobileirdc.ui.activity

import android.widget.EditText
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.data.videmodel.AuthenticationViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Real-name authentication: the form's name and ID number are checked and stored by the server. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @Test
    fun aValidIdCardIsStoredAndAWrongCheckDigitRefused() {
        TestServer.login("13800000401")
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        val results = mutableListOf<Int>()
        androidx.lifecycle.ViewModelProvider(activity)[AuthenticationViewModel::class.java].authenticationLiveData.observeForever { results += it }
        fun submit(idCard: String) {
            activity.findViewById<EditText>(R.id.authentication_name).setText("张三")
            activity.findViewById<EditText>(R.id.authentication_id_card).setText(idCard)
            activity.findViewById<android.view.View>(R.id.authentication_submit).performClick()
            val before = results.size
            settle { results.size > before }
        }
        submit("110105194912310021")
        assertNotEquals(0, results.last())
        submit("11010519491231002X")
        assertEquals(0, results.last())
        val user = runBlocking { HttpRequestManger.instanceDelegate.getUserInfo().data!! }
        assertEquals("11010519491231002X", user.idCard)
    }
}
