/*
 * Opens each in-game dialog on a bare activity and idles the main looper so it shows. It then taps
 * buttons and checks the callbacks and visibility that follow. The cloud save tests pass a save
 * record and the current game id to CloudSaveFileDialog. They flip its upload state through
 * updateUploadState and record callback names, in order, through SaveCalls. The other tests count
 * lambda calls.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.TestServer.idle
import com.dravovel.mobileirdc.TestServer.textView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.UserSaveFileInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The in-game dialogs: get off, idle log-off notice, cloud save upload, archive conversion. */
@RunWith(RobolectricTestRunner::class)
class InGameDialogsTest {

    @get:Rule
    val fresh = FreshInstall()

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun getOffShowsTheSessionTimeAndConfirmRunsGetOff() {
        var gotOff = 0
        // 3725 seconds is 1 hour, 2 minutes and 5 seconds, so the session time text ends in 01:02:
        // hours and minutes, with the seconds dropped.
        val dialog = NewGetOffDialog.show(activity, 3725) { gotOff++ }.also { idle() }
        assertTrue(dialog.findViewById<TextView>(R.id.text_view_current_time).text.endsWith("01:02"))
        // Confirm runs the callback once but leaves the dialog attached. Only the cancel button,
        // taken from the other module's resources, closes it, and it does not run the callback
        // again.
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        assertEquals(1, gotOff)
        assertTrue(dialog.isAttachedToWindow)
        dialog.findViewById<View>(com.dravovel.bear.R.id.tv_cancel).performClick()
        assertEquals(1, gotOff)
        assertFalse(dialog.isShown)
    }

    @Test
    fun idleNoticeClosesOnConfirm() {
        val dialog = TooLongNotControlPortraitDialog.create(activity).also { idle() }
        assertTrue(dialog.textView("检测您长时间没有操作\n已为您自动下机") != null)
        dialog.textView("确定")!!.performClick()
        assertFalse(dialog.isShown)
    }

    /**
     * Records each callback by name, so a test can check which ones ran and in what order.
     */
    private class SaveCalls : CloudSaveFileDialog.SaveFileCallback {
        val names = mutableListOf<String>()
        override fun onShow() { names += "show" }
        override fun onCancel() { names += "cancel" }
        override fun onUpload() { names += "upload" }
        override fun dismiss() { names += "dismiss" }
    }

    @Test
    fun cloudSaveOfThisGameShowsItsTimeAndUploadsOnceReady() {
        val calls = SaveCalls()
        // The save's game id 7 equals the current game id 7, so the archive block shows and the
        // prompt is hidden. The timestamp 2024-05-01T10:20:30 appears as 2024-05-01 10:20: the T
        // is replaced and the seconds are dropped.
        val dialog = CloudSaveFileDialog.show(activity, UserSaveFileInfo(7, "2024-05-01T10:20:30"), 7, calls).also { idle() }
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.layout_archive).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_archive_info_prompt).visibility)
        assertTrue(dialog.findViewById<TextView>(R.id.tv_archive_info).text.endsWith("2024-05-01 10:20"))
        val upload = dialog.findViewById<View>(R.id.dialog_save_file_upload_tv)
        // Upload starts disabled. State 1 enables it and hides the upload message, but the looper
        // must idle before the views reflect the change.
        assertFalse(upload.isEnabled)
        dialog.updateUploadState(1)
        idle()
        assertTrue(upload.isEnabled)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.dialog_save_file_upload_message).visibility)
        upload.performClick()
        idle()
        dialog.findViewById<View>(R.id.dialog_save_file_close_rv).performClick()
        // Show comes from opening, upload from the click and dismiss from the close button; cancel
        // is never recorded on this path.
        assertEquals(listOf("show", "upload", "dismiss"), calls.names)
    }

    @Test
    fun cloudSaveOfAnotherGameShowsThePrompt() {
        // Game id 8 differs from the current id 7, so the archive block is hidden and the prompt
        // is shown instead.
        val dialog = CloudSaveFileDialog.show(activity, UserSaveFileInfo(8, "2024-05-01T10:20:30"), 7, SaveCalls()).also { idle() }
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.layout_archive).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_archive_info_prompt).visibility)
    }

    @Test
    fun cloudSaveUploadStateZeroDisablesUploadAgain() {
        // With no save record at all, a later state 0 overrides the earlier 1: upload is disabled
        // again and the message comes back.
        val dialog = CloudSaveFileDialog.show(activity, null, 7, SaveCalls()).also { idle() }
        dialog.updateUploadState(1)
        dialog.updateUploadState(0)
        idle()
        assertFalse(dialog.findViewById<View>(R.id.dialog_save_file_upload_tv).isEnabled)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.dialog_save_file_upload_message).visibility)
    }

    @Test
    fun archiveConvertReportsTheChoiceAfterClosing() {
        val results = mutableListOf<Boolean>()
        // A fresh dialog is opened for each choice. button_2 reports true and button_1 reports
        // false, so the results arrive in that order.
        ArchiveConvertDialog.show(activity) { results += it }.also { idle() }
            .findViewById<View>(R.id.button_2).performClick()
        ArchiveConvertDialog.show(activity) { results += it }.also { idle() }
            .findViewById<View>(R.id.button_1).performClick()
        assertEquals(listOf(true, false), results)
    }
}
