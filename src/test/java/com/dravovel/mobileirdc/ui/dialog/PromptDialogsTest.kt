/*
 * Opens each choice prompt on a bare activity, idles the looper, then taps one option and checks
 * the callback counts or the visibility that follow. Views are found by id, by shown text through
 * textView, or by the recursive find helper. Dialogs that the code under test builds directly are
 * shown through an XPopup builder, and TeenagersDialog is read back from ShadowDialog. Two tests
 * are about timing instead: one advances the looper clock, the other compares stored date strings.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.text.Spanned
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.TimeUtils
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.TestServer.idle
import com.dravovel.mobileirdc.TestServer.textView
import java.text.SimpleDateFormat
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.ui.activity.web.ServiceAgreementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Prompts with a choice: privacy consent, leaving a comment, pre-start notice, float permission, feedback banner, real-name result, teenager mode, prop card, signed toast, night-play prompt timing, DLC info bubble. */
@RunWith(RobolectricTestRunner::class)
class PromptDialogsTest {

    @get:Rule
    val fresh = FreshInstall()

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Searches depth-first, parent before children. It returns the first view in the tree, this
     * one included, that passes the test, or null if none does.
     */
    private fun View.find(test: (View) -> Boolean): View? {
        if (test(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(test)?.let { return it }
        return null
    }

    @Test
    fun privacyConsentAgreesAndLinksTheUserAgreement() {
        var agreed = 0
        PrivacyAuthorizationDialog.show(activity, {}, { agreed++ })
        idle()
        val root = activity.window.decorView
        // The agreement link is a ClickableSpan inside the consent text; calling its onClick
        // directly starts ServiceAgreementActivity.
        val span = root.find { it is TextView && it.text.contains("《用户协议》") } as TextView
        (span.text as Spanned).getSpans(0, span.text.length, ClickableSpan::class.java)[0].onClick(span)
        assertEquals(ServiceAgreementActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        root.textView("同意")!!.performClick()
        assertEquals(1, agreed)
    }

    @Test
    fun privacyRefusalRemindsFirstAndExitsSecond() {
        var exited = 0
        PrivacyAuthorizationDialog.show(activity, { exited++ }, {})
        idle()
        val root = activity.window.decorView
        // Refusing once only shows a second prompt; the exit callback runs only from that prompt's
        // refusal.
        root.textView("暂不使用")!!.performClick()
        assertTrue(root.textView("温馨提示") != null)
        assertEquals(0, exited)
        root.textView("不同意")!!.performClick()
        assertEquals(1, exited)
    }

    @Test
    fun leavingACommentAbandonsOnlyFromAbandon() {
        var exited = 0
        // btn_user_card does not abandon the comment. Only the cancel button from the other
        // module's resources runs the callback.
        PublishCommentExitDialog.create(activity) { exited++ }.also { idle() }
            .findViewById<View>(R.id.btn_user_card).performClick()
        assertEquals(0, exited)
        PublishCommentExitDialog.create(activity) { exited++ }.also { idle() }
            .findViewById<View>(com.dravovel.bear.R.id.btn_cancel).performClick()
        assertEquals(1, exited)
    }

    @Test
    fun preStartNoticeShowsTheGamesTextAndPassesTheNoMoreTick() {
        val started = mutableListOf<Boolean>()
        // The game's bounceText is shown. Ticking the checkbox before starting passes true to the
        // callback.
        val dialog = GameDetailPromptDialog.show(activity, SpareadGame(bounceTitle = "注意", bounceText = "需要手柄"), { started += it }).also { idle() }
        assertTrue(dialog.textView("需要手柄") != null)
        (dialog.find { it is CheckBox } as CheckBox).performClick()
        dialog.textView("开始游戏")!!.performClick()
        assertEquals(listOf(true), started)
    }

    @Test
    fun floatPermissionCancelTellsTheListener() {
        val calls = mutableListOf<String>()
        val dialog = CloudGameFlowViewSettingDialog.create(activity, object : CloudGameFlowViewSettingDialog.Listener {
            override fun onCancel() { calls += "cancel" }
            override fun onConfirm() { calls += "confirm" }
        }).also { idle() }
        // The cancel button both tells the listener and closes the dialog; onConfirm is never
        // called.
        dialog.findViewById<View>(com.dravovel.bear.R.id.btn_cancel_queue).performClick()
        assertEquals(listOf("cancel"), calls)
        assertFalse(dialog.isShown)
    }

    @Test
    fun feedbackBannerTapOutsideTheItemOnlyCloses() {
        var clicked = 0
        val dialog = ProblemFeedbackNotificationDialog.create(activity) { clicked++ }.also { idle() }
        val item = dialog.findViewById<View>(R.id.item_root_layout)
        // The tap lands 50 px to the right of and below the item's bottom-right corner, outside
        // the item. The callback stays uncalled and the dialog detaches.
        val at = IntArray(2).also { item.getLocationOnScreen(it) }
        val x = at[0] + item.measuredWidth + 50f
        val y = at[1] + item.measuredHeight + 50f
        val time = android.os.SystemClock.uptimeMillis()
        dialog.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        dialog.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 10, android.view.MotionEvent.ACTION_UP, x, y, 0))
        assertEquals(0, clicked)
        assertFalse(dialog.isAttachedToWindow)
    }

    /**
     * AuthenticationResultDialog is built directly and shown through an XPopup builder. The looper
     * then idles so the dialog is on screen.
     */
    private fun realNameResult(passed: Boolean): AuthenticationResultDialog {
        val dialog = AuthenticationResultDialog(activity, passed)
        com.lxj.xpopup.XPopup.Builder(activity).asCustom(dialog).show()
        idle()
        return dialog
    }

    @Test
    fun realNamePassedSaysSoAndClosesOnTap() {
        val dialog = realNameResult(true)
        assertEquals("身份信息已通过实名认证", dialog.findViewById<TextView>(R.id.dialog_authentication_result_tv).text)
        dialog.findViewById<View>(R.id.dialog_authentication_result_cd).performClick()
        assertFalse(dialog.isShown)
    }

    @Test
    fun realNameRefusedSaysTheIdIsBound() {
        assertEquals("该身份信息已被其他账号绑定", realNameResult(false).findViewById<TextView>(R.id.dialog_authentication_result_tv).text)
    }

    @Test
    fun teenagerModeClosesOnlyFromItsButton() {
        var closed = 0
        val listener = object : TeenagersDialog.CloseListener {
            override fun onClose() { closed++ }
        }
        TeenagersDialog.show(activity, listener)
        idle()
        // show returns nothing used here, so the shown dialog is taken from ShadowDialog.
        // button_dismiss closes it without calling onClose.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.button_dismiss).performClick()
        assertEquals(0, closed)
        TeenagersDialog.show(activity, listener)
        idle()
        // Only button_close_teenagers calls onClose.
        ShadowDialog.getLatestDialog().window!!.decorView
            .findViewById<View>(R.id.button_close_teenagers).performClick()
        assertEquals(1, closed)
    }

    @Test
    fun propCardIsUsedOnlyOnConfirm() {
        var used = 0
        // The button texts come from the cancel and determine string resources. Cancel leaves the
        // count at 0.
        PropCardUseDialog.show(activity) { used++ }.also { idle() }.textView(activity.getString(R.string.cancel))!!.performClick()
        assertEquals(0, used)
        PropCardUseDialog.show(activity) { used++ }.also { idle() }.textView(activity.getString(R.string.determine))!!.performClick()
        assertEquals(1, used)
    }

    @Test
    fun signedToastClosesItselfAfterAMoment() {
        val dialog = SignSucDialog.createDialog(activity)
        // After 1000 ms the dialog is still shown; after 1600 ms in total it has closed itself.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        assertTrue(dialog.isShown)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertFalse(dialog.isShown)
    }

    @Test
    fun nightPromptCountsAsShownOnlyOnTheDayItWasShown() {
        // The stored value is compared as a yyyy-MM-dd string. Today's date counts as shown; an
        // older date does not.
        SPStaticUtils.put("last_show_play_night_dialog_time", TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd")))
        assertTrue(NightDialogHelper.isShownToday())
        SPStaticUtils.put("last_show_play_night_dialog_time", "2000-01-01")
        assertFalse(NightDialogHelper.isShownToday())
    }

    @Test
    fun dlcBubbleShowsItsInfo() {
        val bubble = DlcBubbleAttachPopup(activity, "含季票内容")
        // The text passed to the constructor ends up in the tv view.
        com.lxj.xpopup.XPopup.Builder(activity).asCustom(bubble).show()
        idle()
        assertEquals("含季票内容", bubble.findViewById<TextView>(R.id.tv).text)
    }
}
