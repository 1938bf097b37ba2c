/*
 * Exercises AssistantManagementActivity, opened from settings, with its add and edit dialogs. The
 * dialogs are found by their fragment tags "AccountAddDialog" and "SelectGameListDialog". Lists
 * are waited on with settleFrames, since RecyclerView children appear only after the main looper
 * runs frames. After each save, delete or choice, the local assistantAccountDao is read to check
 * what was stored. The third test seeds two accounts of game "101" directly and destroys its own
 * activity at the end.
 */
package com.dravovel.mobileirdc.ui.activity.assistant

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.ui.activity.SettingsPath
import com.dravovel.mobileirdc.ui.activity.SettingsPath.settleFrames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The assistant's game accounts, from settings: one is added for a game picked from the server's list, then deleted;
 * an older one is chosen for its game, then edited in place.
 */
@RunWith(RobolectricTestRunner::class)
class AssistantManagementTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    /** The assistant screen, opened from the settings of a stored user with [phone]. */
    private fun assistantScreen(phone: String): AssistantManagementActivity {
        SettingsPath.storeUser(phone)
        val settings = SettingsPath.openSettings()
        settings.findViewById<View>(R.id.item_assistant).performClick()
        // The short wait lets the screen finish its first load of stored accounts before a test
        // inspects it.
        return SettingsPath.next(settings, AssistantManagementActivity::class.java).also { settle(300) }
    }

    @Test
    fun anAccountIsAddedForAPickedGameAndDeleted() {
        val screen = assistantScreen("13800001511")
        val list = screen.findViewById<RecyclerView>(R.id.assistant_list)
        // With no stored accounts the empty view shows in place of the list.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.assistant_empty).visibility)

        TestServer.clickText(screen.window.decorView, "添加账号")
        settle(300)
        // The lambda looks the dialog up again on each use instead of keeping one view.
        val add = { (screen.supportFragmentManager.findFragmentByTag("AccountAddDialog") as DialogFragment).dialog!!.window!!.decorView }
        // The game name is filled once the server's game list arrives; until then a save would
        // have no game.
        settle { add().findViewById<TextView>(R.id.game_name).text.isNotEmpty() }
        add().findViewById<View>(R.id.game_select_area).performClick()
        settle(300)
        val games = (screen.supportFragmentManager.findFragmentByTag("SelectGameListDialog") as DialogFragment)
            .dialog!!.window!!.decorView.findViewById<RecyclerView>(R.id.game_list)
        // Index 1 needs at least two games listed; its text, read after the click, is the name the
        // add dialog must then show.
        settleFrames { games.childCount > 1 }
        games.getChildAt(1).performClick()
        settle(200)
        val picked = (games.getChildAt(1) as TextView).text.toString()
        assertEquals(picked, add().findViewById<TextView>(R.id.game_name).text.toString())

        add().findViewById<EditText>(R.id.account_input).setText("player1")
        add().findViewById<EditText>(R.id.password_input).setText("secret")
        add().findViewById<View>(R.id.save).performClick()
        settleFrames { list.childCount == 1 }
        // The new row's first two texts are the picked game's name and the account, and no
        // password is shown.
        assertEquals(listOf(picked, "player1"), TestServer.texts(list.getChildAt(0)).take(2))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.assistant_empty).visibility)

        list.getChildAt(0).findViewById<View>(R.id.assistant_delete).performClick()
        settle(200)
        // The delete button opens a confirmation dialog; its 删除 button removes the account from
        // the list and from the DAO.
        TestServer.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "删除")
        settleFrames { list.childCount == 0 }
        assertTrue(AppDatabase.getInstance().assistantAccountDao().getAllAccounts().isEmpty())
    }

    @Test
    fun anAccountSavedForTheFirstGameShownIsStoredWithThatGamesId() {
        val screen = assistantScreen("13800001513")
        TestServer.clickText(screen.window.decorView, "添加账号")
        settle(300)
        val add = (screen.supportFragmentManager.findFragmentByTag("AccountAddDialog") as DialogFragment).dialog!!.window!!.decorView
        settle { add.findViewById<TextView>(R.id.game_name).text.isNotEmpty() }
        // Left alone, the add dialog shows "Star Harbor", and the saved account is stored with
        // that game's id "101".
        assertEquals("Star Harbor", add.findViewById<TextView>(R.id.game_name).text.toString())
        add.findViewById<EditText>(R.id.account_input).setText("player1")
        add.findViewById<EditText>(R.id.password_input).setText("secret")
        add.findViewById<View>(R.id.save).performClick()
        settle { AppDatabase.getInstance().assistantAccountDao().getAllAccounts().isNotEmpty() }
        assertEquals("101", AppDatabase.getInstance().assistantAccountDao().getAllAccounts().single().gameId)
    }

    @Test
    fun anAccountIsChosenForItsGameAndEditedInPlace() {
        val dao = AppDatabase.getInstance().assistantAccountDao()
        // Clearing every account first means the two inserted below are the only rows, which the
        // count of two later relies on.
        dao.delete()
        dao.insertAccount(AssistantAccountData(gameId = "101", gameName = "Star Harbor", gameAccount = "older", gamePassword = "p1", useTime = 1))
        // "newer" has the greater useTime; "older", with useTime 1, starts unselected, as the
        // assert below checks.
        dao.insertAccount(AssistantAccountData(gameId = "101", gameName = "Star Harbor", gameAccount = "newer", gamePassword = "p2", useTime = 2))
        SettingsPath.storeUser("13800001512")
        val settings = SettingsPath.openSettings()
        settings.findViewById<View>(R.id.item_assistant).performClick()
        // The controller is kept, not just the activity, so the screen can be torn down at the
        // end.
        val controller = SettingsPath.nextController(settings, AssistantManagementActivity::class.java)
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.assistant_list)
        settleFrames { list.childCount == 2 }
        // Rows are found by their account text because choosing an account reorders the list.
        val row = { account: String -> (0 until list.childCount).map { list.getChildAt(it) }.first { account in TestServer.texts(it) } }
        assertFalse(row("older").findViewById<View>(R.id.assistant_select).isSelected)

        row("older").findViewById<View>(R.id.assistant_select).performClick()
        // Choosing "older" moves it to the first row, and getAccountsByGameId then returns it
        // first for game "101".
        settleFrames { TestServer.texts(list.getChildAt(0)).contains("older") }
        assertEquals("older", dao.getAccountsByGameId("101").first().gameAccount)
        assertTrue(row("older").findViewById<View>(R.id.assistant_select).isSelected)

        row("older").findViewById<View>(R.id.assistant_edit).performClick()
        settle(300)
        val edit = (screen.supportFragmentManager.findFragmentByTag("AccountAddDialog") as DialogFragment).dialog!!.window!!.decorView
        assertEquals("older", edit.findViewById<EditText>(R.id.account_input).text.toString())
        assertEquals("Star Harbor", edit.findViewById<TextView>(R.id.game_name).text.toString())
        edit.findViewById<EditText>(R.id.account_input).setText("renamed")
        edit.findViewById<View>(R.id.save).performClick()
        // The count stays at two, so the edit replaced the row in place rather than adding one.
        settleFrames { list.childCount == 2 && TestServer.texts(list).contains("renamed") }
        // Sorting makes the check independent of the order in which the DAO returns rows.
        assertEquals(listOf("newer", "renamed"), dao.getAllAccounts().mapNotNull { it.gameAccount }.sorted())
        dao.delete()
        // its "refresh_account_list" observer would take the next test's event
        controller.pause().stop().destroy()
    }
}
