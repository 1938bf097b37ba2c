/*
 * Drives the in-game screen reached through InGamePath and checks that settings choices reach the
 * control server, the room, stored preferences and server records. Each test enters with its own
 * phone and keeps the InGame in game, so leave can end the session and clear the preference keys
 * the tests write. The local settle advances the main looper's clock in 20 ms steps, because the
 * dialogs' lists lay out on later frames. tap clicks the clickable row holding a text, and press
 * sends a down/up touch pair. dialogView yields a tagged dialog's decor view only while it shows.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.HomePath
import com.dravovel.mobileirdc.InGamePath
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.texts
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileDialogMenuViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import com.google.gson.JsonObject
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The in-game settings (float ball → settings) and what their choices reach: the control server, the server's records. */
@RunWith(RobolectricTestRunner::class)
class InGameSettingsTest {

    /** Runs the main looper, its clock going on (the lists lay out on the next frames), until [done] or [millis]. */
    private fun settle(millis: Long = 3000, done: () -> Boolean = { false }) = TestServer.settle(millis) {
        // idleFor moves the clock forward as well as running due tasks, so posts delayed to later
        // frames also run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    /** Taps the text [text] under [root] as a finger would: the nearest view that takes clicks (a list row) gets it. */
    private fun tap(root: View, text: String) {
        HomePath.row(root, text).performClick()
        // The short settle lets the click's effects run before the caller reads the screen.
        settle(100)
    }

    /**
     * Set by enterGame and by the test that enters another title; it stays null only if a test
     * fails before entering, in which case leave skips the session.
     */
    private var game: InGamePath.InGame? = null
    /**
     * Throws NullPointerException if read before a game was entered.
     */
    private val userId get() = game!!.userId

    @After
    fun leave() {
        game?.leave()
        // These are the preference keys the settings under test write; removing them keeps one
        // test's choice out of the next.
        listOf("picture_quality", "fps", "hangup_param", "oss_archive_open").forEach { SPStaticUtils.remove(it) }
    }

    /** The in-game screen as the app reaches it (a game's start, the queue's dev_success), [phone] logged in. */
    private fun enterGame(phone: String): MobileirdcActivity = InGamePath.enter(phone).also { game = it }.screen

    /**
     * takeIf on isShowing makes a dismissed dialog whose fragment is still registered count as
     * absent, so null means closed or never shown.
     */
    private fun dialogView(activity: MobileirdcActivity, tag: String): View? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.takeIf { it.isShowing }?.window?.decorView

    /** The float ball's settings, once its menu and first page show. */
    private fun openSettings(activity: MobileirdcActivity): View {
        activity.onSettingClick()
        // Waits for both a menu label and a first-page label, so the menu and the first page are
        // laid out before callers read or tap.
        settle { dialogView(activity, "operation_settings")?.let { texts(it).containsAll(listOf("挂机设置", "鼠标点击")) } == true }
        return dialogView(activity, "operation_settings")!!
    }

    /**
     * Commands the server recorded for this user and host; tests filter them by cmd.
     */
    private fun settings(): List<JsonObject> = game!!.server.controlSettings(userId, game!!.host)

    @Test
    fun theSettingsDialogShowsItsPages() {
        val root = openSettings(enterGame("13800001901"))
        assertTrue(texts(root).containsAll(listOf("操作设置", "画面设置", "游戏存档", "挂机设置", "问题反馈")))
        // the first page: the cloud game's operation modes
        assertTrue(texts(root).containsAll(listOf("官方键盘", "官方手柄", "触屏点击", "鼠标点击")))
        val pages = mapOf("画面设置" to "清晰度", "游戏存档" to "云存档", "挂机设置" to "5分钟", "问题反馈" to "问题类型")
        // Each menu label maps to a text that only its page shows, so finding that text proves the
        // page switched.
        for ((menu, shown) in pages) {
            tap(root, menu)
            settle { texts(root).contains(shown) }
            // The menu label is the failure message, naming the page that did not show.
            assertTrue(menu, texts(root).contains(shown))
        }
        tap(root, "关闭")
        settle(200)
        // Once 关闭 is tapped the dialog no longer shows, so dialogView returns null.
        assertEquals(null, dialogView(game!!.screen, "operation_settings"))
    }

    @Test
    fun aFreeDefinitionSendsChangeBitrateAndAMemberOneOpensTheMemberDialog() {
        val activity = enterGame("13800001902")
        val root = openSettings(activity)
        tap(root, "画面设置")
        settle { texts(root).contains("标清") }
        tap(root, "标清")
        settle { settings().any { it["cmd"].asString == "change_bitrate" } }
        val bitrate = settings().last { it["cmd"].asString == "change_bitrate" }.getAsJsonObject("body")
        // bps is the chosen quality times 1000: 1500 becomes 1500000, and 1500 itself is stored
        // under picture_quality.
        assertEquals(1500 * 1000, bitrate["bps"].asInt)
        assertEquals(1500, SPStaticUtils.getInt("picture_quality"))

        // 超清 is for members: the settings close and the member dialog opens
        tap(root, "超清")
        settle { dialogView(activity, "open_member") != null }
        assertTrue(texts(dialogView(activity, "open_member")!!).contains("该清晰度为会员专享，开通会员即可使用"))
        assertEquals(null, dialogView(activity, "operation_settings"))
        // Still only one change_bitrate: the member-only choice sends none.
        assertEquals(1, settings().count { it["cmd"].asString == "change_bitrate" })
    }

    @Test
    fun theMemberOfferRechargesThroughThePayDialogOnThisMachine() {
        val activity = enterGame("13800001907")
        val root = openSettings(activity)
        tap(root, "画面设置")
        settle { texts(root).contains("超清") }
        tap(root, "超清")
        settle { dialogView(activity, "open_member") != null }
        // 立即开通: the recharge dialog, WeChat's products first, Alipay's once chosen
        tap(dialogView(activity, "open_member")!!, "立即开通")
        // Waits for a product only the first payment method lists, so the product list has loaded.
        settle { dialogView(activity, "recharge")?.let { texts(it).contains("畅玩10小时  ¥25") } == true }
        val recharge = dialogView(activity, "recharge")!!
        assertTrue(texts(recharge).containsAll(listOf("微信", "支付宝", "畅玩2小时  ¥6")))
        tap(recharge, "支付宝")
        settle { texts(recharge).contains("畅玩12小时  ¥28") }
        // After the switch the first method's product is gone, so the list was replaced rather
        // than extended.
        assertTrue(!texts(recharge).contains("畅玩10小时  ¥25"))
        tap(recharge, "畅玩12小时  ¥28")
        tap(recharge, "立即支付")
        // The latest dialog is the pay dialog opened by 立即支付.
        val pay = ShadowDialog.getLatestDialog().window!!.decorView
        // The price shows as the chosen product's number alone, 28.
        assertEquals("28", pay.findViewById<TextView>(R.id.dialog_pay_price_tv).text.toString())
        pay.findViewById<View>(R.id.dialog_pay_confirm_cv).performClick()
        settle { game!!.server.orders().any { it["userId"].asString == userId } }
        // the order is for this session's machine, and nothing pays it here
        val order = game!!.server.orders().last { it["userId"].asString == userId }
        assertEquals("712", order["product_id"].asString)
        // The order's s_dev_id must equal the connect_id of this user's cloud session on the
        // server.
        assertEquals(game!!.server.cloudSession(userId)!!["connect_id"].asString, order["s_dev_id"].asString)
        assertEquals(false, order["paid"].asBoolean)
    }

    @Test
    fun theResolutionRowsShowTheirSizesAndATapSendsChangeResolution() {
        val root = openSettings(enterGame("13800001910"))
        tap(root, "画面设置")
        settle { texts(root).contains("1920x1080") }
        assertTrue(texts(root).containsAll(listOf("1280x720", "1600x900", "1920x1080", "全屏", "原比例")))
        tap(root, "1600x900")
        settle { settings().any { it["cmd"].asString == "change_resolution" } }
        val size = settings().last { it["cmd"].asString == "change_resolution" }.getAsJsonObject("body")
        // Width and height match the tapped 1600x900 row.
        assertEquals(listOf(1600, 900), listOf(size["width"].asInt, size["height"].asInt))
    }

    @Test
    fun aTencentGamesSettingsHaveNoCloudSaveNorResolution() {
        // Enters another title, whose menu has no save page and whose picture page offers 原比例 but
        // no size rows.
        val root = openSettings(InGamePath.enter("13800001911", "Star Harbor").also { game = it }.screen)
        assertTrue(texts(root).containsAll(listOf("操作设置", "画面设置", "挂机设置")))
        assertTrue(!texts(root).contains("游戏存档"))
        tap(root, "画面设置")
        settle { texts(root).contains("原比例") }
        assertTrue(texts(root).contains("原比例") && !texts(root).contains("1280x720"))
    }

    @Test
    fun theOfficialKeyboardOfTheGameSendsItsKeysToTheRoom() {
        val activity = enterGame("13800001912")
        tap(openSettings(activity), "官方键盘")
        val screenRoot = activity.window.decorView
        settle { texts(screenRoot).contains("Space") }
        // Counts the messages the room already holds, so only those after the touch are checked.
        val before = game!!.room.received().size
        val key = ArrayList<View>().also { screenRoot.findViewsWithText(it, "Space", View.FIND_VIEWS_WITH_TEXT) }.first()
        val time = SystemClock.uptimeMillis()
        // Down at (5,5) inside the key, then up 50 ms later, as one short press.
        key.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        key.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        val keys = { game!!.room.received().drop(before).map { JSONObject(it) }.filter { it.getString("cmd") == "key_event" } }
        // Waits up to 10 s for two key_events, the press and the release.
        settle(10000) { keys().size == 2 }
        // key_0 is 0x2C for the press and 0 for the release.
        assertEquals(listOf(0x2C, 0), keys().map { it.getJSONObject("body").getInt("key_0") })
    }

    @Test
    fun theFloatBallsKeyboardEntryOpensThePickerWithTheSharedKeyboards() {
        val activity = enterGame("13800001913")
        // The keyboard directory is missing or empty here, since listFiles returns null for a
        // missing directory, so nothing the picker lists comes from own files.
        assertTrue(java.io.File(Config.getKeyboardConfigDir()).listFiles().isNullOrEmpty())
        // The float ball takes touches, so press is used rather than performClick.
        press(activity.findViewById(R.id.control_button))
        val entry = activity.findViewById<View>(R.id.layout_float_view_keyboard)
        // isShown requires the entry and all its ancestors to be visible, so the ball's menu has
        // opened.
        assertTrue(entry.isShown)
        press(entry)
        settle { dialogView(activity, "select_keyboard")?.let { texts(it).contains("Iron Valley 官方键盘") } == true }
        assertTrue(texts(dialogView(activity, "select_keyboard")!!).containsAll(listOf("射击", "Iron Valley 官方键盘")))
    }

    @Test
    fun withThreeOwnKeyboardsASharedKeyboardCanStillBeChosenInThePicker() {
        val activity = enterGame("13800001914")
        // Three files with a numeric suffix, each holding an empty JSON array; mkdirs creates the
        // directory first if it is missing.
        val files = (1..3).map { java.io.File(Config.getKeyboardConfigDir() + "我的键位$it").apply { parentFile!!.mkdirs(); writeText("[]") } }
        try {
            activity.onKeyboardClick()
            // Up to 10 s, since the shared keyboards must load after the three own files are
            // listed.
            settle(10000) { dialogView(activity, "select_keyboard")?.let { texts(it).contains("Iron Valley 官方键盘") } == true }
            val picker = dialogView(activity, "select_keyboard")!!
            assertTrue(texts(picker).containsAll(files.map { it.name }))
            // scrolled to, the whole row of the shared keyboard shows; tapped, it shows chosen
            val row = HomePath.row(picker, "Iron Valley 官方键盘")
            // true makes the scrolling parent bring the whole row on screen at once, without an
            // animated scroll.
            row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
            settle(300)
            val shown = Rect()
            // The row counts as fully shown only if its visible rect is as tall as the row.
            assertTrue(row.getGlobalVisibleRect(shown) && shown.height() == row.height)
            tap(picker, "Iron Valley 官方键盘")
            // After the tap the row's background drawable state includes state_selected.
            assertTrue(row.background.state.contains(android.R.attr.state_selected))
        } finally {
            // Deletes the files even when an assertion fails, so later tests find no own
            // keyboards.
            files.forEach { it.delete() }
        }
    }

    /** A finger's short press on [view] (the float ball takes touches, not clicks). */
    private fun press(view: View) {
        val time = SystemClock.uptimeMillis()
        // Down at (1,1), then up 50 ms later, short enough to count as a press rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        settle(100)
    }

    @Test
    fun aHangUpTimeIsSentAndStored() {
        val root = openSettings(enterGame("13800001903"))
        tap(root, "挂机设置")
        settle { texts(root).contains("5分钟") }
        tap(root, "5分钟")
        settle { settings().any { it["cmd"].asString == "set_dev_free_timeout" } }
        // The newest command is read without a cmd filter, so nothing else may be recorded after
        // the timeout.
        val timeout = settings().last().getAsJsonObject("body")
        // 5分钟 becomes 300 seconds in the body, and the same value is stored as text under
        // hangup_param.
        assertEquals(300, timeout["duration"].asInt)
        assertEquals("300", SPStaticUtils.getString("hangup_param"))
    }

    @Test
    fun switchingTheCloudArchiveAsksAndSendsTheChoice() {
        val root = openSettings(enterGame("13800001909"))
        tap(root, "游戏存档")
        settle { texts(root).contains("关闭云存档") }
        tap(root, "关闭云存档")
        // Clicking button_2 of the confirmation dialog lets the change go out.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.button_2).performClick()
        settle { settings().any { it["cmd"].asString == "change_oss_archive_status" } }
        // Again read from the last command unfiltered, so the archive change must be the newest
        // command.
        assertEquals(false, settings().last().getAsJsonObject("body")["is_open"].asBoolean)
        settle { texts(root).contains("云存档已关闭") }
        assertTrue(texts(root).contains("开启云存档"))
    }

    @Test
    fun theFloatBallsCloudSaveUploadsTheGamesSave() {
        val activity = enterGame("13800001909")
        // float ball → 云存档: the control server answers the game's save, changed since the game ran
        activity.onArchiveClick()
        // The safe calls give null until a dialog with the upload view exists, so the wait covers
        // both the dialog appearing and its button turning enabled.
        settle { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(R.id.dialog_save_file_upload_tv)?.isEnabled == true }
        val save = ShadowDialog.getLatestDialog()
        save.window!!.decorView.findViewById<View>(R.id.dialog_save_file_upload_tv).performClick()
        // The save dialog closes once the upload completes.
        settle(1000) { !save.isShowing }
        // asked again, the save is the one just uploaded (its time shown), and nothing changed since
        activity.onArchiveClick()
        // !== compares identity, so the first, closed dialog is not taken for the new one.
        settle { ShadowDialog.getLatestDialog() !== save && ShadowDialog.getLatestDialog()?.isShowing == true }
        settle(300)
        val again = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.layout_archive).visibility)
        // A disabled upload button shows there is nothing newer than the uploaded save.
        assertTrue(!again.findViewById<View>(R.id.dialog_save_file_upload_tv).isEnabled)
    }

    @Test
    fun getOffShowsTheSessionTimeOfTheServer() {
        val activity = enterGame("13800001904")
        // a session that began before this screen (a reconnected one): its use time comes from the server
        game!!.server.cloudSession(userId)!!.addProperty("start_millis", System.currentTimeMillis() - 3725 * 1000)
        // The used-time data is requested after the start was moved back, so it reflects the
        // earlier start.
        ViewModelProvider(activity)[MobileDialogMenuViewModel::class.java].getUsedDetailData()
        settle(300)
        // Back opens the get-off dialog, whose time view is read next.
        activity.onBackPressed()
        settle(300)
        val shown = ShadowDialog.getLatestDialog().window!!.decorView.findViewById<TextView>(R.id.text_view_current_time)
        assertTrue(shown.text.toString(), shown.text.endsWith("01:02"))
    }

    @Test
    fun aProblemReportIsStoredOnTheServer() {
        val root = openSettings(enterGame("13800001905"))
        tap(root, "问题反馈")
        settle { texts(root).contains("黑屏") }
        tap(root, "黑屏")
        // Two problem types are picked, so the report joins both.
        tap(root, "排队")
        root.findViewById<EditText>(R.id.feed_back_des).setText("进游戏后画面全黑")
        tap(root, "提交")
        settle { game!!.server.feedbacks().any { it["user_id"].asString == userId } }
        val report = game!!.server.feedbacks().last { it["user_id"].asString == userId }
        // The text joins the picked types with a comma, then a full-width colon and the typed
        // description.
        assertEquals("黑屏,排队：进游戏后画面全黑", report["text"].asString)
        assertEquals(2, report["kind"].asInt)
    }

    @Test
    fun aCustomKeyIsSavedAndThenListedInThePicker() {
        val activity = enterGame("13800001906")
        val name = "空格键位1906"
        // The saved keyboard's file is the keyboard directory plus the name typed in below.
        val file = java.io.File(Config.getKeyboardConfigDir() + name)
        try {
            // float ball → keyboard picker → 编辑键盘
            activity.onKeyboardClick()
            settle { dialogView(activity, "select_keyboard") != null }
            tap(dialogView(activity, "select_keyboard")!!, "编辑键盘")
            val screenRoot = activity.window.decorView
            settle { texts(screenRoot).contains("Space") }
            // One key is placed, so the saved file must hold exactly one entry, with scanCode 80.
            tap(screenRoot, "Space")
            tap(screenRoot, "保存")
            val save = ShadowDialog.getLatestDialog().window!!.decorView
            save.findViewById<EditText>(R.id.edit_keyboard_name).setText(name)
            // tv_define confirms the name and triggers the write that settle waits for.
            save.findViewById<View>(R.id.tv_define).performClick()
            settle { file.exists() }
            val keys = org.json.JSONArray(file.readText())
            assertEquals(1, keys.length())
            assertEquals(80, keys.getJSONObject(0).getInt("scanCode"))

            // the picker lists it; used, its key lies over the game
            activity.onKeyboardClick()
            settle { dialogView(activity, "select_keyboard")?.let { texts(it).contains(name) } == true }
            val picker = dialogView(activity, "select_keyboard")!!
            tap(picker, name)
            tap(picker, "使用")
            // Waits until Space shows and 保存 does not, meaning the editor has closed and the
            // chosen keyboard lies over the game.
            settle { activity.window.decorView.let { root -> texts(root).contains("Space") && !texts(root).contains("保存") } }
            assertTrue(texts(activity.window.decorView).contains("Space"))
        } finally {
            // Removes the saved file even on failure, so the keyboard directory does not carry it
            // into later tests.
            file.delete()
        }
    }
}
