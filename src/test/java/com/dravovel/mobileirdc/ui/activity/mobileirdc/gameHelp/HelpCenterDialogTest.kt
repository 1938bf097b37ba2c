/*
 * Shows HelpCenterDialog in a bare AppCompatActivity and checks how the sparead_game table drives
 * its menu and first page. store writes row 1 with the guide and tutorial JSON arrays through raw
 * SQL. show builds the activity, shows the dialog and waits until a page fragment sits in
 * help_content. The menu labels carry the array lengths in parentheses. The guide page opens first
 * when guides exist and the tutorial page when only tutorials do. An empty table leaves no page
 * and no menu rows.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp

import androidx.appcompat.app.AppCompatActivity
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.app.base.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The in-game help center: its menu follows the stored guide and tutorial banners, and a row switches the page. */
@RunWith(RobolectricTestRunner::class)
class HelpCenterDialogTest {

    @get:Rule
    val fresh = FreshInstall()

    private fun store(guides: String?, tutorials: String?) {
        // INSERT OR REPLACE on id 1 keeps a single row, so a second store overwrites the first; a
        // null argument stores SQL NULL in that column.
        AppDatabase.getInstance().openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO sparead_game (id, config_url, peration) VALUES (?, ?, ?)", arrayOf(1, guides, tutorials))
    }

    private fun show(): Pair<AppCompatActivity, HelpCenterDialog> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = HelpCenterDialog()
        dialog.show(activity.supportFragmentManager, "help")
        // Waits at most 1000 ms; with nothing stored no fragment appears, and show returns after
        // the full wait.
        settle(1000) { dialog.isAdded && dialog.childFragmentManager.findFragmentById(R.id.help_content) != null }
        return activity to dialog
    }

    @Test
    fun menuCountsBannersAndARowSwitchesToTheTutorial() {
        // Two guide entries and one tutorial entry, so the labels checked below end in (2) and
        // (1).
        store("""[{"type":1,"url":"a.png"},{"type":1,"url":"b.png"}]""", """[{"type":2,"url":"c.mp4"}]""")
        val (_, dialog) = show()
        val root = dialog.dialog!!.window!!.decorView
        assertTrue(TestServer.texts(root).containsAll(listOf("游戏攻略(2)", "操作教程(1)")))
        assertTrue(dialog.childFragmentManager.findFragmentById(R.id.help_content) is GameIntroductionFragment)

        // A click on the tutorial label must replace the guide page in help_content.
        TestServer.clickText(root, "操作教程(1)")
        settle(500)
        assertTrue(dialog.childFragmentManager.findFragmentById(R.id.help_content) is OperationTutorialFragment)
    }

    @Test
    fun onlyTutorialsOpenTheTutorialAndNothingStoredLeavesTheMenuEmpty() {
        store(null, """[{"type":2,"url":"c.mp4"}]""")
        assertTrue(show().second.childFragmentManager.findFragmentById(R.id.help_content) is OperationTutorialFragment)
        // Deletes every row, so the second dialog reads an empty table.
        AppDatabase.getInstance().openHelper.writableDatabase.execSQL("DELETE FROM sparead_game")
        val (_, empty) = show()
        assertEquals(null, empty.childFragmentManager.findFragmentById(R.id.help_content))
        // mViewModel is read directly; an empty table must leave it with no menu items.
        assertEquals(0, empty.mViewModel.menuItems.size)
    }
}
