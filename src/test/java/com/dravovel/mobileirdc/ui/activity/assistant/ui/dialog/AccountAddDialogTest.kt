package com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.app.base.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Binding a game account for the assistant: the server's first game is chosen, save needs both fields and stores the account. */
@RunWith(RobolectricTestRunner::class)
class AccountAddDialogTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @Test
    fun savingStoresTheAccountForTheServersFirstGame() {
        TestServer.login("13800000501")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = AccountAddDialog.newInstance("101", "Star Harbor")
        dialog.show(activity.supportFragmentManager, "add")
        settle(200)
        val window = { dialog.dialog!!.window!!.decorView }
        settle { window().findViewById<TextView>(R.id.game_name).text.isNotEmpty() }
        val gameName = window().findViewById<TextView>(R.id.game_name).text.toString()
        assertTrue(gameName.isNotEmpty())

        window().findViewById<EditText>(R.id.account_input).setText("player1")
        assertFalse(window().findViewById<TextView>(R.id.save).isEnabled)
        window().findViewById<EditText>(R.id.password_input).setText("secret")
        assertTrue(window().findViewById<TextView>(R.id.save).isEnabled)
        window().findViewById<TextView>(R.id.save).performClick()
        settle { TestServer.latestToast() != null }

        assertEquals("保存成功", TestServer.latestToast())
        val saved = AppDatabase.getInstance().assistantAccountDao().getAllAccounts().single()
        assertEquals(listOf("player1", "secret", gameName), listOf(saved.gameAccount, saved.gamePassword, saved.gameName))
    }
}
